/*
 * Shows text in a player's action bar now and every 20 ticks, seconds times in all: with 3, at
 * ticks 0, 20 and 40, and the task cancels itself at 60.
 */
package me.lorlalio.bb.data;

import me.lorlalio.bb.Main;
import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class ActionBar {

	public static void sendActionBarTime(final Player p, final String text, final int seconds) {
		// Lets the Runnable cancel its own task, whose id is known only after scheduling.
		final int[] task = new int[1];
		Runnable send = new Runnable() {
			int left = seconds;

			@Override
			public void run() {
				if (left-- > 0) {
					p.spigot().sendMessage(ChatMessageType.ACTION_BAR, new TextComponent(text));
				} else {
					Bukkit.getScheduler().cancelTask(task[0]);
				}
			}
		};
		send.run();
		task[0] = Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.getPlugin(Main.class), send, 20L, 20L);
	}
}
