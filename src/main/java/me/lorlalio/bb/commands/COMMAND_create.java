/*
 * Handles /fbcreate. It registers a new arena name by writing the creator under that key in
 * Data.cfg and appending the name to Data.arenen. It then copies the list into Config.con and
 * saves both files.
 */
package me.lorlalio.bb.commands;

import me.lorlalio.bb.data.Config;
import me.lorlalio.bb.data.Data;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class COMMAND_create implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        Player p = (Player) sender;

        if (command.getName().equalsIgnoreCase("fbcreate")) {
            if (p.hasPermission("fb.cmd.create")) {
                if (args.length == 1) {
                    String arena = args[0];

                    // Duplicates are detected by whether the key exists in Data.cfg, not by
                    // looking in Data.arenen.
                    if (!Data.cfg.contains(arena)) {

                        // This entry is what makes the arena key exist, so the later
                        // contains(arena) checks in the check, join and delete commands succeed.
                        Data.cfg.set(arena + ".createdby", p.getName());

                        Data.arenen.add(arena);
                        // The whole list is written back, and then both stores are saved, so the
                        // arena list and the arena sections change together.
                        Config.con.set("arenen", Data.arenen);
                        Data.savecon();
                        Data.savecfg();

                        p.sendMessage(Data.pre + "Du hast die Arena §6" + arena + " §7erstellt.");
                    } else {
                        p.sendMessage(Data.pre + "§cDiese Arena existiert bereits!");
                    }
                } else {
                    p.sendMessage(Data.pre + "§cFehler: §7/fbCreate [Arena]");
                }
            } else {
                p.sendMessage(Data.noperm);
            }
        }
        return true;
    }
}
