/*
 * Handles the lobby and settings hotbar items. For an in-game player, the lobby item runs the
 * configured hub command and marks the spawn open in the arena config. It then saves the config
 * and drops the player from the in-game tracking maps. The settings item opens the menu only while
 * the player has no entry in Data.blocks. Otherwise it rewrites the comparator into slot 7 and
 * refuses.
 */
package me.lorlalio.bb.listener;

import me.lorlalio.bb.data.Config;
import me.lorlalio.bb.data.Data;
import me.lorlalio.bb.data.ItemBuilder;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;

public class LISTENER_PlayerInteract implements Listener {

	@EventHandler
	public void onInteract(PlayerInteractEvent e) {

		Player p = e.getPlayer();
		if (e.getItem() == null)
			return;
		// An item without meta or a display name throws NullPointerException; the catch ends the
		// handler quietly.
		try {

			if (e.getItem().getItemMeta().getDisplayName().equals("§7Zurück zur §6Lobby")) {
				String arena = Data.playerarena.get(p);
				String abcvalue = Data.playerabc.get(p);
				if (Data.ingameall.contains(p)) {
					// Example: "/hub" becomes the command "hub". The replace removes every slash,
					// not only the leading one.
					p.performCommand(Config.con.getString(Config.hubcmd).replace("/", ""));
					Data.cfg.set(arena + ".spawn" + abcvalue + ".open", true);
					Data.savecfg();
					Data.ingameall.remove(p);
					Data.playerarena.remove(p);
					Data.playerabc.remove(p);
				}

			}
			if (e.getItem().getItemMeta().getDisplayName().equals("§eEinstellungen")) {
				if (Data.ingameall.contains(p)) {

					if (!Data.blocks.containsKey(p)) {
						e.setCancelled(true);
						Data.openMainSettings(p);

					} else {
						e.setCancelled(true);
						ItemBuilder.createItem("§eEinstellungen", 1, Material.REDSTONE_COMPARATOR, p.getInventory(), 7);
						p.sendMessage(Data.pre + "§cDu kannst jetzt keine Einstellungen öffnen.");
					}
				}
			}
		} catch (NullPointerException e1) {
			return;
		}
	}

}
