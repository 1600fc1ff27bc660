// Stand-in for the Bukkit server API (Spigot 1.8): only what FastBuilder calls.
package org.bukkit.block;

public class Sign extends BlockState {

	private final String[] lines;

	Sign(Block block) {
		super(block);
		lines = block.lines.clone();
	}

	public String getLine(int index) {
		return lines[index];
	}

	public void setLine(int index, String line) {
		lines[index] = line;
	}

	/** Writes the lines of this snapshot back to the sign. */
	public boolean update() {
		System.arraycopy(lines, 0, block.lines, 0, 4);
		return true;
	}
}
