/*
 * Cancels all clicks in inventories whose title starts with the status or arena-list prefix. If
 * the clicked item's name ends in "§7betreten", the player joins by running fbjoin with the arena
 * name taken from the clicked inventory's title.
 */
package me.lorlalio.bb.listener;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class LISTENER_InventoryClick implements Listener {

	@EventHandler
	public void onClick(InventoryClickEvent e) {
		try {
			Player p = (Player) e.getWhoClicked();

			if (e.getInventory().getName().startsWith("§6Status §7- §e")
					|| e.getInventory().getName().startsWith("§6Arenen")) {
				e.setCancelled(true);
				if (e.getCurrentItem().getItemMeta().getDisplayName().endsWith("§7betreten")) {
					// cut off the 15-character "§6Status §7- §e" title prefix to get the arena name
					String arena = e.getClickedInventory().getName().substring(15);
					String cmd = "fbjoin " + arena;
					p.performCommand(cmd);
				}
			}
		} catch (Exception e1) {
		}
	}
}
