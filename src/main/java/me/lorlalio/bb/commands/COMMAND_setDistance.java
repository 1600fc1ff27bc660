/*
 * Stores an integer distance under an existing arena's config key and saves the file, then reports
 * the stored value to the player. The arguments are the arena name and then the number, and
 * nothing is written when the number does not parse.
 */
package me.lorlalio.bb.commands;

import me.lorlalio.bb.data.Data;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class COMMAND_setDistance implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		Player p = (Player) sender;
		if(command.getName().equalsIgnoreCase("fbsetdistance")) {
			if(p.hasPermission("fb.cmd.setdistance")) {
				if(args.length == 2) {
					String arena = args[0];
					String Cdistance = args[1];
					// Only arenas already present as a config key are accepted, so this command
					// never creates one.
					if(Data.cfg.contains(arena)) {
						try {
							int distance = Integer.parseInt(Cdistance);
						Data.cfg.set(arena+".distance", distance);
						Data.savecfg();
						// The value is read back from the config, so the message shows what was
						// actually stored.
						p.sendMessage(Data.pre + "Der Insel-Breite von §6" + arena + " §7wurde auf §6" +Data.cfg.getInt(arena+".distance")+ " §7gesetzt.");
						} catch (NumberFormatException exe) {
							p.sendMessage(Data.pre + "§cDie Distanz muss eine §6Zahl §csein §7("+"§4"+Cdistance+"§7)");
							return true;
						}
					} else {
						p.sendMessage(Data.pre+"§cDie Arena §7"+arena+" §cexistiert nicht.");
					}
				} else {
					p.sendMessage(Data.pre+"§cFehler: "+"§7/fbSetDistance [Arena] [Distance in Blocks]");
				}
			} else {
				p.sendMessage(Data.noperm);
			}
		}
		return true;
	}

}
