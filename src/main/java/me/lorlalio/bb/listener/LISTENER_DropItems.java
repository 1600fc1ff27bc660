/*
 * Cancels item drops by players in Data.ingameall, so they keep every item in their inventory
 * while in an arena.
 */
package me.lorlalio.bb.listener;

import me.lorlalio.bb.data.Data;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerDropItemEvent;

public class LISTENER_DropItems implements Listener {

	@EventHandler
	public void onDrop(PlayerDropItemEvent e) {

		Player p = e.getPlayer();
		if (Data.ingameall.contains(p)) {
			e.setCancelled(true);
		}
	}

}
