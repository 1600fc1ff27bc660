/*
 * Handles /fbcheck by building a three-row status menu for one arena, showing which setup keys
 * exist in Data.cfg. Slots 10 to 13 hold one indicator each for spawn a, height, distance and
 * maxplayers. Each indicator uses stained clay with data value 5 when the key is present and 14
 * when it is missing. Slot 16 shows a join item only when all four keys exist, which is the same
 * test COMMAND_join uses, and a barrier otherwise. Every remaining slot gets a filler pane, and
 * the menu is opened for the sender.
 */
package me.lorlalio.bb.commands;

import me.lorlalio.bb.data.Data;
import me.lorlalio.bb.data.ItemBuilder;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class COMMAND_check implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        Player p = (Player) sender;

        if (command.getName().equalsIgnoreCase("fbcheck")) {
            if (p.hasPermission("fb.cmd.check")) {
                if (args.length == 1) {
                    String arena = args[0];

                    // An arena exists when its name is a top-level key in Data.cfg. COMMAND_create
                    // makes that key through its createdby entry.
                    if (Data.cfg.contains(arena)) {
                        // Any exception while the menu is built sends an error message and a stack
                        // trace, and control then falls through to the final return.
                        try {
                            // Height is read as a string and shown as written. Both values are
                            // shown only in the branches where their key exists, so the defaults
                            // for a missing key (null and 0) never reach a label.
                            String height = Data.cfg.getString(arena + ".height");
                            int distance = Data.cfg.getInt(arena + ".distance");

                            // 27 slots make three rows of nine, so slots 10 to 13 and slot 16 all
                            // sit in the middle row.
                            Inventory status = Bukkit.createInventory(null, 27, "§6Status §7- §e" + arena);

                            // Only spawn "a" is checked, and that is what the label means by at
                            // least one spawn.
                            if (Data.cfg.contains(arena + ".spawns.a")) {
                                ItemBuilder.createItemByte("§aMind. 1 Spawn gesetzt", 1, Material.STAINED_CLAY, (byte) 5, status, 10);
                            } else {
                                ItemBuilder.createItemByte("§cMind. 1 Spawn gesetzt", 1, Material.STAINED_CLAY, (byte) 14, status, 10);
                            }

                            if (Data.cfg.contains(arena + ".height")) {
                                ItemBuilder.createItemByte("§aRespawn-Höhe gesetzt §8(§2" + height + "§8)", 1, Material.STAINED_CLAY, (byte) 5, status, 11);
                            } else {
                                ItemBuilder.createItemByte("§cRespawn-Höhe gesetzt", 1, Material.STAINED_CLAY, (byte) 14, status, 11);
                            }

                            if (Data.cfg.contains(arena + ".distance")) {
                                ItemBuilder.createItemByte("§aDistance gesetzt §8(§2" + distance + "§8)", 1, Material.STAINED_CLAY, (byte) 5, status, 12);
                            } else {
                                ItemBuilder.createItemByte("§cDistance gesetzt", 1, Material.STAINED_CLAY, (byte) 14, status, 12);
                            }

                            if (Data.cfg.contains(arena + ".maxplayers")) {
                                ItemBuilder.createItemByte("§aMax. Spieleranzahl gesetzt", 1, Material.STAINED_CLAY, (byte) 5, status, 13);
                            } else {
                                ItemBuilder.createItemByte("§cMax. Spieleranzahl gesetzt", 1, Material.STAINED_CLAY, (byte) 14, status, 13);
                            }

                            // These four keys must match the readiness check in COMMAND_join, or
                            // this menu would offer entry to an arena that join refuses.
                            if (Data.cfg.contains(arena + ".spawns.a") && Data.cfg.contains(arena + ".height") && Data.cfg.contains(arena + ".distance") &&
                                    Data.cfg.contains(arena + ".maxplayers")) {
                                ItemBuilder.createItemByte("§2" + arena + " §7betreten", 1, Material.INK_SACK, (byte) 10, status, 16);
                            } else {
                                ItemBuilder.createItem("§cDu kannst §4" + arena + " §cnoch nicht betreten", 1, Material.BARRIER, status, 16);
                            }

                            // fill the remaining empty slots with gray glass panes
                            for (int slot = 0; slot < status.getSize(); slot++) {
                                // This loop runs after all indicators are placed, so only
                                // untouched slots get a pane. With 27 slots and 5 items, 22 panes
                                // are added.
                                if (status.getItem(slot) == null) {
                                    ItemBuilder.createItemByte(" ", 1, Material.STAINED_GLASS_PANE, (byte) 7, status, slot);
                                }
                            }

                            p.openInventory(status);
                            return true;
                        } catch (Exception exe) {
                            p.sendMessage(Data.pre + "§cDas Inventar konnte nicht geladen werden.");
                            exe.printStackTrace();
                        }
                    } else {
                        p.sendMessage(Data.pre + "§cDie Arena §7" + arena + " §cexistiert nicht.");
                    }
                } else {
                    p.sendMessage(Data.pre + "§cFehler: §7/fbcheck [arena]");
                }
            } else {
                p.sendMessage(Data.noperm);
            }
        }
        // Every path returns true, so Bukkit never prints the usage line from plugin.yml; failures
        // are reported by the messages above.
        return true;
    }
}
