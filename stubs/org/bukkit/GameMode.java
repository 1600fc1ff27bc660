// Stand-in for the Bukkit server API (Spigot 1.8): only what FastBuilder calls.
package org.bukkit;

public enum GameMode {
	SURVIVAL
}
