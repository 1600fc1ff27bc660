/*
 * Sets the maximum player count of an existing arena from two arguments, the arena name and the
 * limit, and saves the config.
 */
package me.lorlalio.bb.commands;

import me.lorlalio.bb.data.Data;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class COMMAND_setplayers implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		Player p = (Player) sender;
		if(command.getName().equalsIgnoreCase("fbsetplayers")) {
			if(p.hasPermission("fb.cmd.setplayers")) {
				if(args.length == 2) {
					String arena = args[0];
					String max = args[1];
					// The parse only validates; its result is discarded and the argument text
					// itself is stored below, so "8" is written as the string 8.
					try {
						Integer.parseInt(max);
					} catch (Exception exe) {
						p.sendMessage(Data.pre+"§cDie Max. Spieleranzahl muss eine ganze Zahl sein.");
						return true;
					}
					// The number check runs before the arena check, so "abc" given for an unknown
					// arena reports the number error.
					if(Data.cfg.contains(arena)) {
						Data.cfg.set(arena + ".maxplayers", max);
						Data.savecfg();
						p.sendMessage(Data.pre+"Die Max. Spieler von §6"+arena+" §7wurde auf §6"+max+" §7gesetzt.");
					} else {
						p.sendMessage(Data.pre+"§cDie Arena §7"+arena+" §cexistiert nicht.");
					}
				} else {
					p.sendMessage(Data.pre+"§cFehler: "+"§7/fbsetplayers [arena] [max. Spieler]");
				}
			} else {
				p.sendMessage(Data.noperm);
			}
		}
		return true;
	}

}
