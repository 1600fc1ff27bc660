/*
 * Turns a freshly written sign into a join sign for a configured arena by rewriting its four lines
 * and saving the sign's location under that arena in the config. If the arena is unknown, the sign
 * is marked as not found instead.
 */
package me.lorlalio.bb.listener;

import me.lorlalio.bb.data.ActionBar;
import me.lorlalio.bb.data.Data;

import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.SignChangeEvent;

public class LISTENER_SignChange implements Listener {
	 
	   @EventHandler
	   public void onSignChange(SignChangeEvent e) {
		   
		   String arena = e.getLine(1);
		   Player p = e.getPlayer();
		   
		   // Only signs with FastBuilder on the first line and an empty third line are handled;
		   // the second line holds the arena name.
		   if(e.getLine(0).equalsIgnoreCase("FastBuilder") && e.getLine(2).equalsIgnoreCase("")) {
			   if(Data.cfg.contains(arena)) {
				   
				   e.setLine(0, "§8- §4Fast§cBuilder §8-");
				   e.setLine(1, "§8[§b" + Data.getCurrentPlayers(arena) + "§7/§3" + Data.cfg.getString(arena+".maxplayers")+"§8]");
				   e.setLine(2, arena);
				   e.setLine(3, "§aJoin");
				   
				   Sign s = (Sign)e.getBlock().getState();
				   s.update();
				   Data.arenaonline.put(arena, 0);
				   
				   // One location is kept per arena, so a newer sign overwrites the earlier
				   // coordinates.
				   Data.cfg.set(arena + ".signs.X", s.getX());
				   Data.cfg.set(arena + ".signs.Y", s.getY());
				   Data.cfg.set(arena + ".signs.Z", s.getZ());
				   Data.cfg.set(arena + ".signs.World", s.getWorld().getName());
				   
				   Data.savecfg();
				   
				   ActionBar.sendActionBarTime(p, "§aSchild registriert!", 20);
				   

				   
			   }
			   else {
				   e.setLine(0, "§8- §4Fast§cBuilder §8-");
				   e.setLine(1, "§c----------------");
				   e.setLine(2, "§4Not Found");
				   e.setLine(3, "§c----------------");
			   }
		   }
		   
		   
	   }
}
