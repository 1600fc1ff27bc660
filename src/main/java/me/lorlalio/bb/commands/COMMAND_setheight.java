/*
 * Records the player's current block height as the respawn height of an existing arena and saves
 * the config; it takes only the arena name.
 */
package me.lorlalio.bb.commands;

import me.lorlalio.bb.data.Data;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class COMMAND_setheight implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		Player p = (Player) sender;
		if(command.getName().equalsIgnoreCase("fbsetheight")) {
			if(p.hasPermission("fb.cmd.setheight")) {
				if(args.length == 1) {
					String arena = args[0];
					if(Data.cfg.contains(arena)) {
						// The cast truncates toward zero, so standing at Y 64.7 stores 64.
						int loc = (int) p.getLocation().getY();
						Data.cfg.set(arena+".height", loc);
						Data.savecfg();
						// getDouble reads the stored int back as a double, so the message shows
						// 64.0.
						p.sendMessage(Data.pre + "Du hast die Respawn-Höhe von §6"+arena+" §7auf §6"+Data.cfg.getDouble(arena+".height")+" §7gesetzt.");
					} else {
						p.sendMessage(Data.pre+"§cDie Arena §7"+arena+" §7existiert nicht.");
					}
				} else {
					p.sendMessage(Data.pre+"§cFehler: "+"§7/fbsetHeight [Arena]");
				}
			} else {
				p.sendMessage(Data.noperm);
			}
		}
		return true;
	}

}
