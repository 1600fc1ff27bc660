/*
 * Keeps players listed in Data.ingameall from losing food or taking damage, and blocks weather
 * changes in any world configured as an arena's world.
 */
package me.lorlalio.bb.listener;

import me.lorlalio.bb.data.Data;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.weather.WeatherChangeEvent;

public class LISTENER_noHungerDamage implements Listener {

	@EventHandler
	public void onFoodChange(FoodLevelChangeEvent e) {
		if(Data.ingameall.contains(e.getEntity())) {
			e.setCancelled(true);
			// The change is cancelled and the food level is also pinned to the full value of 20.
			e.setFoodLevel(20);
		}
	}
	
	@EventHandler
	public void onDamage(EntityDamageEvent e) {
		try {
			if (e.getEntity() instanceof Player && Data.ingameall.contains(e.getEntity())) {
				e.setCancelled(true);
			}
		}
		catch(Exception ex) {}
	}
	
	@EventHandler
	public void onWeather(WeatherChangeEvent e) {
		// Each arena name in Data.arenen is checked against its worldname config entry.
		if(Data.arenen.stream().anyMatch(arena -> e.getWorld().getName().equals(Data.cfg.getString(arena + ".worldname")))) {
			e.setCancelled(true);
		}
	}
	
}
