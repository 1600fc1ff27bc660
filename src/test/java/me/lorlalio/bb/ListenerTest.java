/*
 * Checks clickable and hover chat components, the action bar after a sign is registered, which
 * events are cancelled inside and outside a game, and the update check against the loopback server
 * in Server, whose answer latestVersion sets.
 */
package me.lorlalio.bb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** Chat, ActionBar, the in-game protections and the update check. */
class ListenerTest {

	@Test
	void helpLinesSuggestTheirCommandAndShowItOnHover() {
		String out = Server.run("Admin /fbhelp");
		assertTrue(out.contains("{\"clickEvent\":{\"action\":\"suggest_command\",\"value\":\"/fbjoin [arena]\"},"
				+ "\"hoverEvent\":{\"action\":\"show_text\",\"value\":[{\"color\":\"yellow\",\"text\":\"/fbjoin [arena]\"}]},"
				+ "\"text\":\"§8├ §6/fbJoin [arena]  §7✘  Betritt eine Arena\"}"), out);
		assertTrue(Server.arena("hover").contains("\"hoverEvent\":{\"action\":\"show_text\",\"value\":[{\"color\":\"yellow\","
				+ "\"text\":\"Blickrichtung: \"},{\"color\":\"gray\",\"text\":\"S\"}]},\"text\":\"§8[§6Fast§eBuilder§8] §7Du hast den Spawn §6a"));
	}

	@Test
	void aRegisteredSignStaysInTheActionBarForTwentySeconds() {
		Server.arena("bar");
		String out = Server.run("join Bar", "Bar world bar", "Bar sign 3 64 -5 FastBuilder|bar||", "wait 380");
		// Twenty action bar messages must come within 380 ticks and none in the following 400.
		assertEquals(20, out.split("\\[Bar action bar\\] §aSchild registriert!").length - 1, out);
		assertFalse(Server.run("wait 400").contains("action bar"));
	}

	@Test
	void onlyPlayersInGameAndArenaWorldsAreProtected() {
		Server.arena("guard");
		String lines = "I click 0,I drop,I break 0 60 0,I damage,I hunger";
		// Before /fbjoin none of the five actions is cancelled; the join event's own line is
		// removed so it isn't counted.
		String out = Server.run(("join I," + lines).split(",")).replace("PlayerJoinEvent not cancelled", "");
		assertEquals(5, out.split(" not cancelled").length - 1, out);
		out = Server.run(("I /fbjoin guard," + lines + ",weather guard,weather elsewhere").split(","));
		// In the game all five actions plus the weather change in the arena world are cancelled, 6
		// in all; weather in another world passes.
		assertEquals(6, out.split("Event cancelled").length - 1, out);
		assertTrue(out.endsWith("-- WeatherChangeEvent not cancelled\n"), out);
	}

	@Test
	void theUpdateCheckTellsWhetherTheServerAnswersAnotherVersion() {
		assertTrue(Server.boot().contains("[console] §dNeues Update verfügbar: §bhttps://www.spigotmc.org/resources/56306/"));
		String out = Server.run("op U", "join U", "console /fbcheckupdate", "U /fbcheckupdate");
		assertTrue(out.contains("[U] §8[§6Fast§eBuilder§8] §7§7Neues Update gefunden: §ahttps://www.spigotmc.org/resources/56306/"), out);
		assertTrue(out.contains("[console] §7Update gefunden: §a") && out.contains("[U] §7Update gefunden: §a"), out);
		// Answering 1.0 means no newer version; the finally block restores 2.0 because every test
		// shares the one update server.
		Server.latestVersion = "1.0";
		try {
			out = Server.run("U quit", "join U", "console /fbcheckupdate", "U /fbcheckupdate");
			assertFalse(out.contains("Update gefunden:"), out);
			assertEquals(2, out.split("es wurde kein Update gefunden.").length - 1, out);
		} finally {
			Server.latestVersion = "2.0";
		}
	}
}
