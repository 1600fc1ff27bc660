/*
 * Handles clicks in the settings menus, matching inventories and items by their coloured titles
 * and display names. In the main menu, the blocks item opens the block menu. In the block menu,
 * the back item returns to the main menu, and each block item stores the player's choice through
 * Data.setBlock. Every block except sandstone needs its own fb.block permission, and each matched
 * click is cancelled.
 */
package me.lorlalio.bb.listener;

import me.lorlalio.bb.data.Data;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class LISTENER_EinstellungenClick implements Listener {

	@EventHandler
	public void onClick(InventoryClickEvent e) {

		Player p = (Player) e.getWhoClicked();
		// A click outside any inventory, on an empty slot or on an item without meta throws
		// NullPointerException here. The empty catch absorbs it, so such clicks go through
		// unhandled.
		try {
			if (e.getClickedInventory().getName().equals("§6Einstellungen")) {

				if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§6Blöcke")) {
					e.setCancelled(true);
					Data.openBlockSettings(p);
				}
			}
			if (e.getClickedInventory().getName().equals("§6Einstellungen §7- §eBlöcke")) {
				if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§cZurück")) {
					e.setCancelled(true);
					Data.openMainSettings(p);
				}

				if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§7Sandstone")) {
					e.setCancelled(true);
					// Sandstone is the only block choice that needs no permission check.
					Data.setBlock(p, "sandstone");
				}

				if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§9Prismarin")) {
					e.setCancelled(true);
					// Without the permission the click is still cancelled, and the player is sent
					// Data.noperm instead.
					if (p.hasPermission("fb.block.prismarin")) {
						Data.setBlock(p, "PRISMARIN");
					} else {
						p.sendMessage(Data.noperm);
					}
				}

				if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§3Seelaterne")) {
					e.setCancelled(true);
					if (p.hasPermission("fb.block.seelaterne")) {
						Data.setBlock(p, "seelaterne");
					} else {
						p.sendMessage(Data.noperm);
					}
				}

				if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§fWeisses §7Glas")) {
					e.setCancelled(true);
					if (p.hasPermission("fb.block.weissesglas")) {
						Data.setBlock(p, "Weisses_Glas");
					} else {
						p.sendMessage(Data.noperm);
					}
				}

				if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§5Magenta §7Glas")) {
					e.setCancelled(true);
					if (p.hasPermission("fb.block.magentaglas")) {
						Data.setBlock(p, "Magenta_Glas");
					} else {
						p.sendMessage(Data.noperm);
					}
				}


				if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§a§lSmaragd §7Block")) {
					e.setCancelled(true);
					if (p.hasPermission("fb.block.smaragdblock")) {
						Data.setBlock(p, "Smaragd_Block");
					} else {
						p.sendMessage(Data.noperm);
					}
				}


				if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§b§lDiamant §7Block")) {
					e.setCancelled(true);
					if (p.hasPermission("fb.block.diamantblock")) {
						Data.setBlock(p, "Diamant_Block");
					} else {
						p.sendMessage(Data.noperm);
					}
				}
			}

		} catch (NullPointerException e1) {
		}
	}
}
