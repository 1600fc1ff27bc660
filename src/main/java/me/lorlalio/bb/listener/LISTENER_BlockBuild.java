/*
 * Limits block placement for in-game players to a band around their assigned spawn. The arena's
 * direction, distance and world, and the spawn coordinates under the player's spawn key, are read
 * from Data.cfg. Each placed block's location is stored in Data.blocks before the range check.
 */
package me.lorlalio.bb.listener;

import me.lorlalio.bb.data.Data;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

public class LISTENER_BlockBuild implements Listener {

	@EventHandler
	public void onBuild(BlockPlaceEvent e) {
		Player p = e.getPlayer();
		Block b = e.getBlock();
		if (Data.ingameall.contains(p)) {
			String arena = Data.playerarena.get(p);
			String dir = Data.cfg.getString(arena + ".direction");
			int dist = Data.cfg.getInt(arena + ".distance");
			String abc = Data.playerabc.get(p);
			String worldname = Data.cfg.getString(arena + ".worldname");
			World world = Bukkit.getWorld(worldname);
			double x = Data.cfg.getDouble(arena + ".spawns." + abc + ".X");
			double y = Data.cfg.getDouble(arena + ".spawns." + abc + ".Y");
			double z = Data.cfg.getDouble(arena + ".spawns." + abc + ".Z");
			Location loc = new Location(world, x, y, z);
			// This location is recorded even when the placement is cancelled below.
			Data.blocks.put(p, b.getLocation());
			if (dir.equals("N")) {
				// For N and S the band runs along X. With spawn X 10 and distance 3, blocks at X 7
				// to 12 are allowed, while X 13 or X 6 is cancelled.
				if (b.getX() >= loc.getX() + dist || b.getX() <= loc.getX() - dist - 1) {
					e.setCancelled(true);
					return;
				}
			} else if (dir.equals("E")) {
				// E and W use the same band along Z. A direction outside N, E, S and W places no
				// limit.
				if (b.getZ() >= loc.getZ() + dist || b.getZ() <= loc.getZ() - dist - 1) {
					e.setCancelled(true);
					return;
				}
			} else if (dir.equals("S")) {
				if (b.getX() >= loc.getX() + dist || b.getX() <= loc.getX() - dist - 1) {
					e.setCancelled(true);
					return;
				}
			} else if (dir.equals("W")) {
				if (b.getZ() >= loc.getZ() + dist || b.getZ() <= loc.getZ() - dist - 1) {
					e.setCancelled(true);
					return;
				}
			}

		}
	}
}
