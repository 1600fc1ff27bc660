/*
 * Handles /fbjoin. It checks that the arena exists, that all four setup keys are present and that
 * it is not full. A first-time player is then registered in Data.dbase, Data.join is called and
 * the player is recorded in the shared playerarena, arenaplayer and ingameall structures. After
 * the configured join message, the player's state is reset and the items are handed out. A full
 * arena gets the configurable full message, and an incomplete one gets a setup hint.
 */
package me.lorlalio.bb.commands;

import me.lorlalio.bb.data.Config;
import me.lorlalio.bb.data.Data;

import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class COMMAND_join implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        Player p = (Player) sender;

        if (command.getName().equalsIgnoreCase("fbjoin")) {
            if (args.length == 1) {
                String arena = args[0];

                if (Data.cfg.contains(arena)) {

                    // The same four keys that the /fbcheck menu shows are required here.
                    if (Data.cfg.contains(arena + ".spawns.a") && Data.cfg.contains(arena + ".height") && Data.cfg.contains(arena + ".distance") && Data.cfg.contains(arena + ".maxplayers")) {
                        // A player can join whenever the current count differs from the maximum.
                        // With a maximum of 4, a count of 3 lets the player in and a count of 4
                        // refuses.
                        if (Data.getCurrentPlayers(arena) != Data.getMaxPlayersI(arena)) {
                            // Players are keyed by UUID in Data.dbase, and a missing name entry
                            // marks someone who has never been registered.
                            if (!Data.dbase.contains(p.getUniqueId() + ".name")) {
                                Data.registerPlayer(p);
                            }
                            Data.join(p, arena);

                            p.getInventory().clear();
                            Data.giveItems(p);

                            Data.playerarena.put(p, arena);
                            Data.arenaplayer.put(arena, p);
                            Data.ingameall.add(p);

                            // Config.joinmsg is handed to Config.getJoinMSG together with the
                            // player and the arena name to build the text.
                            p.sendMessage(Config.getJoinMSG(Config.joinmsg, p, arena));

                            // After the message the inventory and armor are cleared, and health,
                            // food, level and experience are reset. The player then ends up
                            // holding only what giveItems hands out at the end.
                            p.getInventory().clear();
                            p.getInventory().setArmorContents(null);
                            p.setGameMode(GameMode.SURVIVAL);
                            p.setHealth(20.0D);
                            p.setFoodLevel(20);
                            p.setLevel(0);
                            p.setExp(0.0F);

                            Data.giveItems(p);
                        } else {
                            // Config.fullmsg is a config path. Every & becomes §, so the text in
                            // the config file can use & colour codes, and four placeholders are
                            // then replaced. For example, "&c[arena] voll ([current]/[max])" with
                            // arena a1 at 4 of 4 becomes "§ca1 voll (4/4)".
                            p.sendMessage(Config.con.getString(Config.fullmsg)
                                    .replaceAll("&", "§")
                                    .replace("[prefix]", Data.pre)
                                    .replace("[arena]", arena)
                                    .replace("[max]", Data.getMaxPlayersS(arena))
                                    .replace("[current]", String.valueOf(Data.getCurrentPlayers(arena))));
                        }
                    } else {
                        // Only players who have fb.cmd.check are pointed to /fbcheck, since that
                        // is the permission the command requires.
                        if (p.hasPermission("fb.cmd.check")) {
                            p.sendMessage(Data.pre + "§cDie Arena ist noch nicht fertig eingerichtet: §7(/fbcheck " + arena + ")");
                        } else {
                            p.sendMessage(Data.pre + "§cDiese Arena ist noch nicht fertig eingerichtet.");
                        }
                    }
                } else {
                    p.sendMessage(Data.pre + "§cDie Arena §7" + arena + " §cexistiert nicht.");
                }
            } else {
                p.sendMessage(Data.pre + "§cFehler: §7/fbjoin [arena]");
            }
        }
        return true;
    }
}
