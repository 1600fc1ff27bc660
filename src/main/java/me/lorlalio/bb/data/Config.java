/*
 * Keeps config.yml in one shared static YamlConfiguration, which is loaded once when the class
 * initialises. load() registers default messages and settings, copies them into the file and saves
 * it. The getters read a path, fill in the [prefix], [player] and [arena] placeholders, and turn
 * '&' colour codes into chat colours.
 */
package me.lorlalio.bb.data;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class Config {

	/**
	 * The path is relative to the server's working directory, so the file ends up under
	 * plugins/FastBuilder.
	 */
	public static File confile = new File("plugins//FastBuilder//config.yml");
	public static YamlConfiguration con = YamlConfiguration.loadConfiguration(confile);

	public static String prefix = "messages.Prefix";
	public static String noperm = "messages.NoPermissions";
	public static String tipp = "messages.Tipp";
	public static String joinmsg = "messages.JoinMessage";
	public static String fullmsg = "messages.ArenaFullMessage";
	public static String hubcmd = "settings.Hub-Command";

	public static void load() {

		con.addDefault(prefix, "&8[&6Fast&eBuilder&8] &7");
		con.addDefault(noperm, "[prefix]&cDazu hast du keine Rechte!");
		con.addDefault(tipp, "&8[&2Tipp&8] &7");
		con.addDefault(hubcmd, "/hub");
		con.addDefault(joinmsg, "[prefix]Wilkommen &6[player] &7in &6FastBuilder &7-> &e[arena]");
		con.addDefault(fullmsg, "[prefix]&7Die Arena &c[arena] &7ist voll. &8(&3[current]&7/&3[max]&8)");

		// With copyDefaults on, save() writes any missing default keys into the file and keeps
		// values the file already holds.
		con.options().copyDefaults(true);
		save();
	}

	public static void save() {
		try {
			con.save(confile);
		} catch (IOException e) {
			Bukkit.getConsoleSender().sendMessage(
					"§cBeim Speichern der Datei CONFIG.YML ist ein Fehler aufgetreten.");
		}
	}

	/**
	 * [prefix] is replaced before the colours are translated, so '&' codes inside Data.pre are
	 * translated too. With a null player, the [player] placeholder stays in the text as written.
	 */
	public static String getMSG(String path, Player p) {
		String msg = con.getString(path).replace("[prefix]", Data.pre);
		msg = ChatColor.translateAlternateColorCodes('&', msg);
		if (p != null) {
			msg = msg.replace("[player]", p.getName());
		}
		return msg;
	}

	public static String getPrefix(String path) {
		// Converts by replacing each '&' with '§'. No placeholder is filled in.
		return con.getString(path).replaceAll("&", "§");
	}

	public static String getJoinMSG(String path, Player p, String arena) {
		String msg = con.getString(path).replace("[prefix]", Data.pre).replace("[player]", p.getName())
				.replace("[arena]", arena);
		msg = ChatColor.translateAlternateColorCodes('&', msg);
		return msg;
	}
}
