/*
 * Saves a spawn point for an existing arena from the player's position and facing, or with the
 * word next picks the first unused letter and runs itself again with it. A letter must be a single
 * lowercase a to z, and the facing from Data.getDirection must be one of N, E, S or W. The world
 * name, direction, spawn and open flag are written in that order and then saved with a single
 * savecfg call.
 */
package me.lorlalio.bb.commands;

import me.lorlalio.bb.data.Chat;
import me.lorlalio.bb.data.Data;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class COMMAND_setspawns implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		Player p = (Player) sender;
		if(command.getName().equalsIgnoreCase("fbsetspawn")) {
			if(p.hasPermission("fb.cmd.setspawns")) {
				if(args.length == 2) {
					String arena = args[0];
					if(Data.cfg.contains(arena)) {
						String abcvalue = args[1];
						String dir = Data.getDirection(p);
						// The match is case-sensitive, so "A" fails here, falls through to the
						// next check and ends with the invalid-spawn message.
						if(abcvalue.equals("a") || abcvalue.equals("b") || abcvalue.equals("c") || abcvalue.equals("d") || abcvalue.equals("e") || abcvalue.equals("f") || abcvalue.equals("g") || abcvalue.equals("h") || abcvalue.equals("i") || abcvalue.equals("j") || abcvalue.equals("k") || abcvalue.equals("l") || abcvalue.equals("m") || abcvalue.equals("n") || abcvalue.equals("o") || abcvalue.equals("p") || abcvalue.equals("q") || abcvalue.equals("r") || abcvalue.equals("s") || abcvalue.equals("t") || abcvalue.equals("u") || abcvalue.equals("v") || abcvalue.equals("w") || abcvalue.equals("x") || abcvalue.equals("y") || abcvalue.equals("z")) {
							if(dir.equals("N") || dir.equals("E") || dir.equals("S") || dir.equals("W")) {
								Data.cfg.set(arena+".worldname", p.getWorld().getName());
								Data.saveDirection(arena, p);
								Data.saveSpawn(p, abcvalue, arena);
								Data.cfg.set(arena+".spawn"+abcvalue+".open", true);
								Data.savecfg();
								Chat.HoverText(p, Data.pre + "Du hast den Spawn §6" + abcvalue + " §7für §6"+arena+" §7gesetzt.", "§eBlickrichtung: §7"+Data.getDirection(p));
							} else {
								p.sendMessage(Data.pre+"§cUngültige Blickrichtung.");
								p.sendMessage(Data.tipp+"§7Schaue in eine §2gerade §7Richtung.");
							}
						} else {
							if(abcvalue.equalsIgnoreCase("next")) {
								if(dir.equals("N") || dir.equals("E") || dir.equals("S") || dir.equals("W")) {
									Data.fillABC();
									// Example: with spawns a and b present, the loop reaches c and
									// issues fbsetspawn arena c, which enters this method again
									// with that letter; if no letter is free, the loop ends
									// without any message.
									for(String abc : Data.abc) {
										if(!Data.cfg.contains(arena+".spawns."+abc)) {
											p.performCommand("fbsetspawn "+arena+" "+abc);
											return true;
										}
									}
								} else {
									p.sendMessage(Data.pre+"§cUngültige Blickrichtung.");
									p.sendMessage(Data.tipp+"§7Schaue in eine §2gerade §7Richtung.");
								}
							} else {
							p.sendMessage(Data.pre+"§cUngültiger Spawn: §7"+ args[1]);
							p.sendMessage(Data.tipp+"§7Verwende nur Buchstaben aus den §2Alphabet§7.");
							}
						}
					} else {
						p.sendMessage(Data.pre+"§cDie Arena §7"+arena+" §cExistiert nicht!");
					}
				} else {
					p.sendMessage(Data.pre+"§cFehler: "+"§7/fbsetSpawn [arena] [a,b,c,...]");
				}
			} else {
				p.sendMessage(Data.noperm);
			}
		}
		return true;
	}

}
