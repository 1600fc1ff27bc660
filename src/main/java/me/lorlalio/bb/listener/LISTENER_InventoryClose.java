/*
 * When a player in Data.ingameall closes an inventory whose title starts with "§6Einstellungen",
 * as both settings menus do, Data.giveItems refills their hotbar with the chosen block and menu
 * items.
 */
package me.lorlalio.bb.listener;

import me.lorlalio.bb.data.Data;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryCloseEvent;

public class LISTENER_InventoryClose implements Listener {

	@EventHandler
	public void onClose(InventoryCloseEvent e) {

		Player p = (Player) e.getPlayer();
		if (Data.ingameall.contains(p) && e.getInventory().getName().startsWith("§6Einstellungen")) {
			Data.giveItems(p);
		}
	}

}
