/*
 * Sends a player chat lines whose hover shows a second text, parsed for legacy § colour codes;
 * ClickHoverSuggestCommand also puts the given command into the player's chat input when the line
 * is clicked.
 */
package me.lorlalio.bb.data;

import net.md_5.bungee.api.chat.ClickEvent;
import net.md_5.bungee.api.chat.HoverEvent;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.entity.Player;

public class Chat {

	public static void ClickHoverSuggestCommand(Player p, String text, String command, String hover) {
		TextComponent msg = hoverLine(text, hover);
		msg.setClickEvent(new ClickEvent(ClickEvent.Action.SUGGEST_COMMAND, command));
		p.spigot().sendMessage(msg);
	}

	public static void HoverText(Player p, String text, String hover) {
		p.spigot().sendMessage(hoverLine(text, hover));
	}

	private static TextComponent hoverLine(String text, String hover) {
		TextComponent msg = new TextComponent(text);
		msg.setHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_TEXT, TextComponent.fromLegacyText(hover)));
		return msg;
	}
}
