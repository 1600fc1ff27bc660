// Stand-in for the Bukkit server API (Spigot 1.8): only what FastBuilder calls.
package org.bukkit.inventory.meta;

public class SkullMeta extends ItemMeta {

	private String owner;

	public boolean setOwner(String owner) {
		// Always true here; Bukkit returns false for names over 16 characters.
		this.owner = owner;
		return true;
	}
}
