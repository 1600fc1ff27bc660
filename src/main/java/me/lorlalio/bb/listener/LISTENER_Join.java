/*
 * On join, greets one hard-coded player name, and tells players who have fb.seeUpdates about a
 * newer release when Updater reports one. The HTTP check runs inside the event handler, and its
 * IOException is thrown out of the handler.
 */
package me.lorlalio.bb.listener;

import java.io.IOException;
import java.net.MalformedURLException;

import me.lorlalio.bb.data.Data;
import me.lorlalio.bb.data.Updater;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class LISTENER_Join implements Listener {
	
	@EventHandler
	public void onJoin(PlayerJoinEvent  e) throws MalformedURLException, IOException {
		Player p = e.getPlayer();
		if(p.getName().equals("ExampleAuthor")) {
			p.sendMessage("§aDieser Server nutzt §2dein §aFastBuilder-Plugin!");
		}
		if(p.hasPermission("fb.seeUpdates")) {
			if(Updater.updateAvailable()) {
				p.sendMessage(Data.pre + "§7Neues Update gefunden: §a" + Data.url);
			}
		}
	}

}
