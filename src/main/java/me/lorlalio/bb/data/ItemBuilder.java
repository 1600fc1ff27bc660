/*
 * Builds a single item stack with a display name and puts it into the given inventory slot,
 * replacing whatever was there. createSkull also sets the skull owner, and the variants that take
 * a byte pass it as the item's data value.
 */
package me.lorlalio.bb.data;

import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemBuilder {

	public static void createItem(String DisplayName, int Anzahl, Material mat, Inventory inv, int Slot) {

		ItemStack i = new ItemStack(mat, Anzahl);
		ItemMeta m = i.getItemMeta();
		m.setDisplayName(DisplayName);
		i.setItemMeta(m);
		inv.setItem(Slot, i);
	}

	public static void createSkull(String DisplayName, int Anzahl, Material mat, byte data, String skullowner,
			Inventory inv, int Slot) {
		ItemStack i = new ItemStack(mat, Anzahl, data);
		// The cast assumes that mat and data give an item whose meta is SkullMeta; any other item
		// throws ClassCastException here.
		SkullMeta sm = (SkullMeta) i.getItemMeta();
		sm.setOwner(skullowner);
		sm.setDisplayName(DisplayName);
		i.setItemMeta(sm);
		inv.setItem(Slot, i);
	}

	public static void createItemByte(String DisplayName, int Anzahl, Material mat, byte data, Inventory inv, int Slot) {

		ItemStack i = new ItemStack(mat, Anzahl, data);
		ItemMeta m = i.getItemMeta();
		m.setDisplayName(DisplayName);
		i.setItemMeta(m);
		inv.setItem(Slot, i);
	}
}
