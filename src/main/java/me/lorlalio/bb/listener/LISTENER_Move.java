/*
 * Keeps in-game players inside their arena lane on every move and restarts or finishes their run.
 * The arena's height, direction, distance and world, plus the spawn under the player's spawn key,
 * come from Data.cfg. Leaving the lane sideways pushes the player back with an effect and a sound.
 * Falling to the height limit or standing on a gold pressure plate teleports the player to the
 * spawn, resets their placed blocks and gives the items again.
 */
package me.lorlalio.bb.listener;

import me.lorlalio.bb.data.Data;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.util.Vector;

public class LISTENER_Move implements Listener {

	@EventHandler
	public void onMove(PlayerMoveEvent e) {

		Player p = e.getPlayer();

		if (Data.ingameall.contains(p)) {

			String arena = Data.playerarena.get(p);
			String abcvalue = Data.playerabc.get(p);
			Location loc = p.getLocation();
			int height = Data.cfg.getInt(arena + ".height");
			String dir = Data.cfg.getString(arena + ".direction");
			int dist = Data.cfg.getInt(arena + ".distance");
			String worldname = Data.cfg.getString(arena + ".worldname");
			World world = Bukkit.getWorld(worldname);
			double x = Data.cfg.getDouble(arena + ".spawns." + abcvalue + ".X");
			double y = Data.cfg.getDouble(arena + ".spawns." + abcvalue + ".Y");
			double z = Data.cfg.getDouble(arena + ".spawns." + abcvalue + ".Z");
			Location spawnLoc = new Location(world, x, y, z);
			// A single zero vector is used, and only the lane axis is set on it, so every push
			// also sets vertical speed to zero.
			Vector v = new Vector(0, 0, 0);
			double vecX = 0.3;
			double vecZ = 0.3;


			if (dir.equals("N")) {
				// With spawn X 10 and distance 3, a player at X 13 or more is pushed by -0.3, and
				// one at X 7 or less by +0.3.
				if (p.getLocation().getX() >= spawnLoc.getX() + dist) {
					v.setX(-vecX);
					p.setVelocity(v);
					p.playEffect(p.getLocation(), Effect.SNOWBALL_BREAK, 1);
					p.playSound(p.getLocation(), Sound.STEP_WOOL, 1.0F, 1.0F);
				}
				if (p.getLocation().getX() <= spawnLoc.getX() - dist) {
					v.setX(vecX);
					p.setVelocity(v);
					p.playEffect(p.getLocation(), Effect.SNOWBALL_BREAK, 1);
					p.playSound(p.getLocation(), Sound.STEP_WOOL, 1.0F, 1.0F);
				}
			}

			if (dir.equals("E")) {
				if (p.getLocation().getZ() >= spawnLoc.getZ() + dist) {
					v.setZ(-vecZ);
					p.setVelocity(v);
					p.playEffect(p.getLocation(), Effect.SNOWBALL_BREAK, 1);
					p.playSound(p.getLocation(), Sound.STEP_WOOL, 1.0F, 1.0F);
				}
				if (p.getLocation().getZ() <= spawnLoc.getZ() - dist) {
					v.setZ(vecZ);
					p.setVelocity(v);
					p.playEffect(p.getLocation(), Effect.SNOWBALL_BREAK, 1);
					p.playSound(p.getLocation(), Sound.STEP_WOOL, 1.0F, 1.0F);
				}
			}

			if (dir.equals("S")) {
				if (p.getLocation().getX() >= spawnLoc.getX() + dist) {
					v.setX(-vecX);
					p.setVelocity(v);
					p.playEffect(p.getLocation(), Effect.SNOWBALL_BREAK, 1);
					p.playSound(p.getLocation(), Sound.STEP_WOOL, 1.0F, 1.0F);
				}
				if (p.getLocation().getX() <= spawnLoc.getX() - dist) {
					v.setX(vecX);
					p.setVelocity(v);
					p.playEffect(p.getLocation(), Effect.SNOWBALL_BREAK, 1);
					p.playSound(p.getLocation(), Sound.STEP_WOOL, 1.0F, 1.0F);
				}
			}

			if (dir.equals("W")) {
				if (p.getLocation().getZ() >= spawnLoc.getZ() + dist) {
					v.setZ(-vecZ);
					p.setVelocity(v);
					p.playEffect(p.getLocation(), Effect.SNOWBALL_BREAK, 1);
					p.playSound(p.getLocation(), Sound.STEP_WOOL, 1.0F, 1.0F);
				}
				if (p.getLocation().getZ() <= spawnLoc.getZ() - dist) {
					v.setZ(vecZ);
					p.setVelocity(v);
					p.playEffect(p.getLocation(), Effect.SNOWBALL_BREAK, 1);
					p.playSound(p.getLocation(), Sound.STEP_WOOL, 1.0F, 1.0F);
				}
			}


			// Reaching or going below the configured height counts as a fall: the run restarts
			// from the spawn with an anvil sound.
			if (loc.getY() <= height) {
				Data.tpArena(p, arena, abcvalue);
				Data.resetBlocks(p);
				Data.giveItems(p);
				p.playSound(p.getLocation(), Sound.ANVIL_LAND, 1.0F, 1.0F);
			}

			// Checks the block at the player's own position, which is captured before any
			// teleport. Here, a failed block reset is caught and reported; in the fall case above,
			// it is not caught.
			if (loc.getBlock().getType() == Material.GOLD_PLATE) {

				Data.tpArena(p, arena, abcvalue);
				try {
					Data.resetBlocks(p);
				} catch (Exception exe) {
					p.sendMessage(Data.pre + "§cEin fehler beim Block-Resett ist aufgetreten!");
				}
				Data.giveItems(p);
				p.playSound(p.getLocation(), Sound.LEVEL_UP, 1.0F, 1.0F);
				p.sendMessage(Data.pre + "Du hast das §6Ziel §7erreicht!");
			}



		}


	}

}
