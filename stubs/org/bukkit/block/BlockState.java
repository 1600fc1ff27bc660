// Stand-in for the Bukkit server API (Spigot 1.8): only what FastBuilder calls.
package org.bukkit.block;

import org.bukkit.World;

public class BlockState {

	protected final Block block;

	BlockState(Block block) {
		this.block = block;
	}

	public World getWorld() {
		return block.getWorld();
	}

	public int getX() {
		return block.getX();
	}

	public int getY() {
		return block.getY();
	}

	public int getZ() {
		return block.getZ();
	}
}
