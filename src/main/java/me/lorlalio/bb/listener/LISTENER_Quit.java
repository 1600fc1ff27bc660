/*
 * When an in-game player quits, this clears their placed blocks, marks their spawn open, saves the
 * arena config, removes them from every tracking map and refreshes the signs. The arena and the
 * spawn key are read before the removals, because the maps no longer hold them afterwards.
 */
package me.lorlalio.bb.listener;

import me.lorlalio.bb.data.Data;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class LISTENER_Quit implements Listener {

	@EventHandler
	public void onQuit(PlayerQuitEvent e) {

		Player p = e.getPlayer();
		String arena = Data.playerarena.get(p);
		String abcvalue = Data.playerabc.get(p);
		if (Data.ingameall.contains(p)) {

			Data.resetBlocks(p);
			Data.cfg.set(arena + ".spawn" + abcvalue + ".open", true);
			Data.savecfg();
			Data.arenaplayer.remove(Data.getArena(p));
			Data.ingameall.remove(p);
			Data.playerarena.remove(p);
			Data.playerabc.remove(p);
			Data.updateSign();
		}
	}

}
