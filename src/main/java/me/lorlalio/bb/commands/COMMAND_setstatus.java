/*
 * Turns one bridge of an existing arena on or off through Data.setStatus and confirms in chat. It
 * needs exactly three arguments: the arena name, a single lowercase bridge letter a to z, and on
 * or off in any case. Each failed check sends its own error plus a hint line.
 */
package me.lorlalio.bb.commands;

import me.lorlalio.bb.data.Data;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class COMMAND_setstatus implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		Player p = (Player) sender;
		if(command.getName().equalsIgnoreCase("fbsetstatus")) {
			if(p.hasPermission("fb.cmd.setstatus")) {
				if(args.length == 3) {
					String arena = args[0];
					String abcvalue = args[1];
					String status = args[2];
					// The arena is checked before the letter and the status, so an unknown arena
					// is reported first even when the other arguments are also invalid.
					if(Data.cfg.contains(arena)) {
						if(abcvalue.equals("a") || abcvalue.equals("b") || abcvalue.equals("c") || abcvalue.equals("d") || abcvalue.equals("e") || abcvalue.equals("f") || abcvalue.equals("g") || abcvalue.equals("h") || abcvalue.equals("i") || abcvalue.equals("j") || abcvalue.equals("k") || abcvalue.equals("l") || abcvalue.equals("m") || abcvalue.equals("n") || abcvalue.equals("o") || abcvalue.equals("p") || abcvalue.equals("q") || abcvalue.equals("r") || abcvalue.equals("s") || abcvalue.equals("t") || abcvalue.equals("u") || abcvalue.equals("v") || abcvalue.equals("w") || abcvalue.equals("x") || abcvalue.equals("y") || abcvalue.equals("z")) {
							// The status is matched case-insensitively, unlike the letter, so ON
							// and Off are accepted while B is not.
							if(status.equalsIgnoreCase("on") || status.equalsIgnoreCase("off")) {
								if(status.equalsIgnoreCase("on")) {
									// true stands for on and false for off; the bridge letter is
									// passed last, after the flag.
									Data.setStatus(arena, true, abcvalue);
									p.sendMessage(Data.pre+"BridgeStatus auf §2on §7gesetzt.");
								} else if(status.equalsIgnoreCase("off")) {
									Data.setStatus(arena, false, abcvalue);
									p.sendMessage(Data.pre+"BridgeStatus auf §4off §7gesetzt.");
								}
							} else {
								p.sendMessage(Data.pre+"§cUngültiger Status.");
								p.sendMessage(Data.tipp+"§7Verwende: §2on§7/§coff");
							}
						} else {
							p.sendMessage(Data.pre+"§cUngültige Bridge.");
							p.sendMessage(Data.tipp+"§7Verwende Buchstaben aus den §2Alphabet§7.");
						}
					} else {
						p.sendMessage(Data.pre+"§cDie Arena §7"+arena+" §cexistiert nicht.");
					}
				} else {
					p.sendMessage(Data.pre+"§cFehler: "+"§7/fbsetstatus [arena] [bridge] [status]");
				}
			} else {
				p.sendMessage(Data.noperm);
			}
		}
		return true;
	}

}
