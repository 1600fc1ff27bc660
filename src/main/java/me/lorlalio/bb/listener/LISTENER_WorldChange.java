/*
 * When an in-game player ends up in a world other than their arena's configured world, they are
 * taken out of the match: their blocks are reset, their spawn slot is reopened and saved, and they
 * are removed from the shared maps.
 */
package me.lorlalio.bb.listener;

import me.lorlalio.bb.data.Data;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChangedWorldEvent;

public class LISTENER_WorldChange implements Listener {

	@EventHandler
	public void onWorld(PlayerChangedWorldEvent e) {
		
		
		
		Player p = e.getPlayer();
		// Arena and spawn key are read up front because the maps they come from are cleared
		// further down.
		String arena = Data.playerarena.get(p);		
		String abcvalue = Data.playerabc.get(p);
		
		if(Data.ingameall.contains(p)) {
			if(!p.getWorld().getName().equals(Data.cfg.getString(Data.playerarena.get(p) + ".worldname"))) {
				Data.resetBlocks(p);
				Data.cfg.set(arena + ".spawn"+abcvalue+".open", true);
				Data.savecfg();
				Data.arenaplayer.remove(Data.getArena(p));
				Data.ingameall.remove(p);
				Data.playerarena.remove(p);
				Data.playerabc.remove(p);
				Data.updateSign();
			}
			
			
			
		}
	}
	
}
