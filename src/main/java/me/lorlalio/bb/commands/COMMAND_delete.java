/*
 * Handles /fbdelete. It removes the arena's whole section from Data.cfg and its name from
 * Data.arenen, writes the list back into Config.con, and saves both stores, which mirrors
 * COMMAND_create.
 */
package me.lorlalio.bb.commands;

import me.lorlalio.bb.data.Config;
import me.lorlalio.bb.data.Data;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class COMMAND_delete implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        Player p = (Player) sender;

        if (command.getName().equalsIgnoreCase("fbdelete")) {
            if (p.hasPermission("fb.cmd.delete")) {
                if (args.length == 1) {
                    if (Data.cfg.contains(args[0])) {
                        String arena = args[0];

                        // Setting a path to null in a Bukkit configuration removes that path and
                        // every child under it, such as spawns, height, distance and maxplayers.
                        Data.cfg.set(arena, null);

                        // List.remove(Object) removes only the first equal element, and it does
                        // nothing if the name is not in the list.
                        Data.arenen.remove(arena);

                        Config.con.set("arenen", Data.arenen);
                        Data.savecon();
                        Data.savecfg();

                        p.sendMessage(Data.pre + "Die Arena §6" + arena + " §7wurde gelöscht.");
                    } else {
                        p.sendMessage(Data.pre + "§cDie Arena §7" + args[0] + " §cexistiert nicht.");
                    }
                } else {
                    p.sendMessage(Data.pre + "§cFehler: §7/fbDelete [Arena]");
                }
            }
        }
        return true;
    }
}
