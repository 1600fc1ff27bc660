/*
 * Shows every arena name from Data.arenen as a clay block in a 54-slot menu and opens it for the
 * player. Only fblist with no arguments and the fb.cmd.list permission reaches the menu, and every
 * path returns true, so Bukkit never prints its own usage text.
 */
package me.lorlalio.bb.commands;

import me.lorlalio.bb.data.Data;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class COMMAND_list implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		Player p = (Player) sender;
		if(command.getName().equalsIgnoreCase("fblist")) {
			if(p.hasPermission("fb.cmd.list")) {
				if(args.length == 0) {
					// With no arenas the message is sent and the loop below runs zero times, so no
					// menu opens.
					if(Data.arenen.size() <= 0) {
						p.sendMessage(Data.pre+"§cEs existieren noch keine Arenen.");
					}
					Inventory inv = Bukkit.createInventory(null, 54, "§6Arenen §8(§e" +Data.arenen.size() + "§8");
					for(String arena : Data.arenen) {
						// An arena counts as complete only when spawn a, height, distance and
						// maxplayers all exist; clay damage value 14 gives red, 5 gives green.
						if(!Data.cfg.contains(arena+".spawns.a") || !Data.cfg.contains(arena+".height") || !Data.cfg.contains(arena+".distance") || !Data.cfg.contains(arena+".maxplayers")) {
							ItemStack i = new ItemStack(Material.STAINED_CLAY, 1, (short)14);
							ItemMeta m = i.getItemMeta();
							m.setDisplayName("§4"+arena);
							i.setItemMeta(m);
							inv.addItem(i);
						} else {
							ItemStack i = new ItemStack(Material.STAINED_CLAY, 1, (short)5);
							ItemMeta m = i.getItemMeta();
							m.setDisplayName("§2"+arena);
							i.setItemMeta(m);
							inv.addItem(i);
						}
						p.openInventory(inv);
					}
				} else {
					p.sendMessage(Data.pre+"§cFehler: "+"§7/fblist");
				}
			} else {
				p.sendMessage(Data.noperm);
			}
		}
		return true;
	}

}
