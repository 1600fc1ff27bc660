/*
 * Handles /fbcheckupdate by asking Updater.updateAvailable and reporting the result. The console
 * and in-game players get the same texts, each on their own output. A sender without
 * fb.cmd.checkupdate gets no reply at all. An IOException from the lookup produces an error line
 * plus a stack trace on the console.
 */
package me.lorlalio.bb.commands;

import java.io.IOException;

import me.lorlalio.bb.data.Data;
import me.lorlalio.bb.data.Updater;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class COMMAND_checkupdate implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (command.getName().equalsIgnoreCase("fbcheckupdate")) {
            if (sender.hasPermission("fb.cmd.checkupdate")) {

                // Any sender that is not a player, such as the console or a command block, gets
                // its output on the console.
                if (!(sender instanceof Player)) {
                    Bukkit.getConsoleSender().sendMessage(Data.pre + "§7Suche nach Updates...");

                    try {

                        if (Updater.updateAvailable()) {
                            // Data.url is printed as the place where the update can be found.
                            Bukkit.getConsoleSender().sendMessage("§7Update gefunden: §a" + Data.url);
                        } else if (!Updater.updateAvailable()) {
                            Bukkit.getConsoleSender().sendMessage("§7es wurde kein Update gefunden.");
                        }

                    } catch (IOException e) {
                        Bukkit.getConsoleSender().sendMessage("§cFehler: §7Paste den Fehler von der Console in das FastBuilder-Forum.");
                        e.printStackTrace();
                    }
                } else {
                    // The cast is made only in this branch, where instanceof has already confirmed
                    // a player.
                    Player p = (Player) sender;

                    p.sendMessage(Data.pre + "§7Suche nach Updates...");

                    try {

                        if (Updater.updateAvailable()) {
                            p.sendMessage("§7Update gefunden: §a" + Data.url);
                        } else if (!Updater.updateAvailable()) {
                            p.sendMessage("§7es wurde kein Update gefunden.");
                        }

                    } catch (IOException e) {
                        p.sendMessage("§cFehler: §7Paste den Fehler von der Console in das FastBuilder-Forum.");
                        e.printStackTrace();
                    }
                }
            }
        }
        // Returning true in every case keeps Bukkit from printing the usage text.
        return true;
    }
}
