/*
 * Right-clicking a join sign makes the player run the fbjoin command for the arena named on its
 * third line, then refreshes the signs through Data.updateSign.
 */
package me.lorlalio.bb.listener;

import me.lorlalio.bb.data.Data;

import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class LISTENER_SignClick implements Listener {
	
   @EventHandler
   public void onSignClick(PlayerInteractEvent e) {
	   try {
		   Player p = e.getPlayer();
		   
		   // The cast runs before the action and type checks, so clicks on other blocks or on air
		   // throw here and the empty catch swallows them.
		   Sign s = (Sign)e.getClickedBlock().getState();
		   String arena = s.getLine(2);
		   
		   if(e.getAction() == Action.RIGHT_CLICK_BLOCK) {
			   if(e.getClickedBlock().getState() instanceof Sign) {
				   if(s.getLine(0).equalsIgnoreCase("§8- §4Fast§cBuilder §8-") && s.getLine(3).equalsIgnoreCase("§aJoin")) {
					   if(Data.cfg.contains(arena)) {
						   p.performCommand("fbjoin "+arena);
						   Data.updateSign();
					   }
				   }
			   }
		   }
	   }
	   catch(Exception ex) {}
   }

}
