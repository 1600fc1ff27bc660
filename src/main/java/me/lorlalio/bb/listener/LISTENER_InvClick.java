/*
 * Cancels any inventory click made by a player in Data.ingameall, so items in their inventory or
 * an open menu stay where they are.
 */
package me.lorlalio.bb.listener;

import me.lorlalio.bb.data.Data;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class LISTENER_InvClick implements Listener {

	@EventHandler
	public void onInvClick(InventoryClickEvent e) {

		Player p = (Player) e.getWhoClicked();
		if (Data.ingameall.contains(p)) {
			e.setCancelled(true);
		}
	}

}
