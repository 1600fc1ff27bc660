// Stand-in for the Bukkit server API (Spigot 1.8): only what FastBuilder calls.
package org.bukkit;

public final class ChatColor {

	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
		// Bukkit also lowercases the code letter; kept here.
		return textToTranslate.replaceAll("\\Q" + altColorChar + "\\E(?=[0-9a-fk-orA-FK-OR])", "§");
	}
}
