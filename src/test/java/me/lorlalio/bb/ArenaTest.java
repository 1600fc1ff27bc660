/*
 * Drives FastBuilder through console lines via Server.run and checks the printed chat, teleports
 * and event traces for arena setup, joining, building, leaving and signs. All tests share one
 * booted server, so each builds its own arena under its own world name with fresh player names.
 * Exact colour-coded strings are matched, so changing a message or colour breaks them.
 */
package me.lorlalio.bb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.jupiter.api.Test;

/** The jobs that run through Data. */
class ArenaTest {

	/**
	 * Arena names are saved in the config as YAML list entries such as "- setup", which is checked
	 * before and after deletion.
	 */
	private static String arenaList() throws Exception {
		return new String(Files.readAllBytes(Paths.get("plugins/FastBuilder/config.yml")), "UTF-8");
	}

	@Test
	void anArenaIsSetUpCheckedListedJoinedAndDeleted() throws Exception {
		// Without spawns the new arena can't be joined yet and is listed with data 14 and a §4
		// name.
		String out = Server.run("Admin /fbcreate setup", "Admin /fbcheck setup", "Admin /fblist");
		assertTrue(out.contains("STAINED_CLAY:14 x1 §4setup"), out);
		assertTrue(out.contains("§cDu kannst §4setup §cnoch nicht betreten"), out);
		assertTrue(arenaList().contains("- setup"));

		Server.arena("setup");
		// A trailing number on a move line sets the yaw that /fbsetspawn saves, and the previous
		// yaw is kept when it is left off; one of the three tries must be refused, while W and E
		// must be shown.
		out = Server.run("Admin move 0.5 64 0.5 45", "Admin /fbsetspawn setup c", "Admin move 0.5 64 0.5 100",
				"Admin /fbsetspawn setup c", "Admin move 0.5 64 0.5 -100", "Admin /fbsetspawn setup d");
		assertTrue(out.contains("§cUngültige Blickrichtung."), out);
		assertTrue(out.contains("\"text\":\"W\"") && out.contains("\"text\":\"E\""), out);

		out = Server.run("op Checker", "join Checker", "Checker world setup", "Checker /fbcheck setup", "Checker click 16",
				"Checker quit", "Admin /fblist");
		// split(...).length - 1 counts matches as long as the text doesn't end with one, since
		// split drops trailing empty parts.
		assertEquals(4, out.split("STAINED_CLAY:5 x1 §a").length - 1, out);
		assertTrue(out.contains("[Checker teleport] setup 0.5 64.0 0.5") && out.contains("STAINED_CLAY:5 x1 §2setup"), out);

		out = Server.run("Admin /fbdelete setup", "Admin /fbcheck setup");
		assertTrue(out.contains("Die Arena §6setup §7wurde gelöscht.") && out.contains("existiert nicht"), out);
		assertFalse(arenaList().contains("- setup"));
	}

	@Test
	void joiningTakesTheNextFreeSpawnUntilTheArenaIsFull() {
		Server.arena("joins");
		// J1 loses health and food outside the arena, where nothing is cancelled, so the status
		// proves that joining restores 20 and 20 and gives the kit.
		String out = Server.run("join J1", "J1 hunger", "J1 damage", "J1 /fbjoin joins", "J1 status", "join J2",
				"J2 /fbjoin joins", "join J3", "J3 /fbjoin joins", "Admin /fbcreate unfinished", "J3 /fbjoin unfinished");
		assertTrue(out.contains("[J1 teleport] joins 0.5 64.0 0.5"), out);
		assertTrue(out.contains("SURVIVAL, health 20.0, food 20\nInventory\n  0 SANDSTONE:0 x64\n"
				+ "  7 REDSTONE_COMPARATOR:0 x1 §eEinstellungen\n  8 MAGMA_CREAM:0 x1 §7Zurück zur §6Lobby\n"), out);
		assertTrue(out.contains("[J2 teleport] joins 10.5 64.0 0.5"), out);
		// Server.arena allows two players, so J3 finds both spawns taken.
		assertTrue(out.contains("[J3] §8[§6Fast§eBuilder§8] §7§7Die Arena §cjoins §7ist voll. §8(§32§7/§32§8)"), out);
		assertTrue(out.contains("[J3] §8[§6Fast§eBuilder§8] §7§cDiese Arena ist noch nicht fertig eingerichtet."), out);
	}

	@Test
	void blocksStandWithinTheIslandAndAFallOrTheGoalRespawns() {
		Server.arena("play");
		// Distance 3 around spawn x 0.5 lets blocks stand at x 3 and -3 but not at 4 and -4; moves
		// to 3.6 and -2.6 end 3.1 from the spawn and are pushed 0.3 back.
		String out = Server.run("join P", "P /fbjoin play", "P place 3 63 2", "P place -3 63 3", "P place 4 63 2",
				"P place -4 63 2", "P move 3.6 64 2", "P move -2.6 64 2", "look 3 63 2 play");
		assertTrue(out.contains("-- BlockPlaceEvent not cancelled\n-- BlockPlaceEvent not cancelled\n"
				+ "-- BlockPlaceEvent cancelled\n-- BlockPlaceEvent cancelled\n"), out);
		assertTrue(out.contains("[P push] -0.3 0.0 0.0\n") && out.contains("[P push] 0.3 0.0 0.0\n"), out);
		assertTrue(out.endsWith("[look] SANDSTONE:0\n"), out);

		// Dropping to y 50, the height Server.arena set, respawns the player, clears the placed
		// block and refills the sandstone.
		out = Server.run("P move 0.5 50 0.5", "look 3 63 2 play", "P status");
		assertTrue(out.startsWith("[P teleport] play 0.5 64.0 0.5"), out);
		assertTrue(out.contains("[look] AIR:0") && out.contains("  0 SANDSTONE:0 x64\n"), out);

		out = Server.run("block 0 64 20 gold_plate play", "P move 0.5 64 20.5", "P status");
		assertTrue(out.contains("[P teleport] play 0.5 64.0 0.5") && out.contains("Du hast das §6Ziel §7erreicht!"), out);
	}

	@Test
	void theSettingsGiveTheChosenBlockButNotWhileBlocksArePlaced() {
		Server.arena("settings");
		// While a placed block stands, the settings item in slot 7 is refused.
		String out = Server.run("op S1", "join S1", "S1 /fbjoin settings", "S1 place 1 63 2", "S1 use 7");
		assertTrue(out.contains("§cDu kannst jetzt keine Einstellungen öffnen."), out);
		assertFalse(out.contains("[S1 inventory]"), out);

		out = Server.run("S1 move 0.5 40 0.5", "S1 use 7", "S1 click 13", "S1 click 16", "S1 close", "S1 status");
		assertTrue(out.contains("[S1 inventory] §6Einstellungen\n  13 SANDSTONE:0 x1 §6Blöcke"), out);
		assertTrue(out.contains("Du hast den Block §6Diamant_Block §7ausgewählt.") && out.contains("  0 DIAMOND_BLOCK:0 x64\n"), out);

		// The console server grants permissions only to ops, so non-op S2 can't pick a block.
		out = Server.run("join S2", "S2 /fbjoin settings", "S2 use 7", "S2 click 13", "S2 click 11", "S2 close", "S2 status");
		assertTrue(out.contains("[S2] §8[§6Fast§eBuilder§8] §7§cDazu hast du keine Rechte!") && out.contains("  0 SANDSTONE:0 x64\n"), out);
	}

	@Test
	void aClosedBridgeIsNotGivenToAJoiningPlayer() {
		Server.arena("bridges");
		String out = Server.run("Admin /fbsetstatus bridges a off", "join B1", "B1 /fbjoin bridges", "B1 quit",
				"Admin /fbsetstatus bridges a on", "join B2", "B2 /fbjoin bridges");
		assertTrue(out.contains("[B1 teleport] bridges 10.5") && out.contains("[B2 teleport] bridges 0.5"), out);
	}

	@Test
	void leavingFreesTheSpawnAndResetsTheBlocks() {
		Server.arena("leave");
		// Quitting and changing world both reset the placed block, hence two AIR looks; the lobby
		// item's command is unknown here, yet L3 still leaves and frees spawn a.
		String out = Server.run("join L1", "L1 /fbjoin leave", "L1 place 1 63 2", "L1 quit", "look 1 63 2 leave",
				"join L2", "L2 /fbjoin leave", "L2 place 1 63 2", "L2 world lobby", "look 1 63 2 leave", "L2 drop",
				"join L3", "L3 /fbjoin leave", "L3 use 8", "join L4", "L4 /fbjoin leave");
		assertEquals(2, out.split("\\[look\\] AIR:0").length - 1, out);
		assertTrue(out.contains("[L2 teleport] leave 0.5") && out.contains("-- PlayerDropItemEvent not cancelled"), out);
		assertTrue(out.contains("[L3] Unknown command") && out.contains("[L4 teleport] leave 0.5"), out);
	}

	@Test
	void aJoinSignCountsThePlayersAndJoinsOnRightClick() {
		Server.arena("signs");
		String out = Server.run("Admin sign 0 64 -5 FastBuilder|signs||", "Admin sign 0 64 -6 FastBuilder|nowhere||",
				"look 0 64 -6 signs", "join G", "G /fbjoin signs", "look 0 64 -5 signs", "wait 15", "look 0 64 -5 signs");
		// A sign naming no known arena turns into a Not Found sign; the count only shows 1/2 after
		// the 15-tick wait.
		assertTrue(out.contains("[look] SIGN_POST:0 | §8- §4Fast§cBuilder §8- | §c---------------- | §4Not Found"), out);
		assertTrue(out.contains("[look] SIGN_POST:0 | §8- §4Fast§cBuilder §8- | §8[§b0§7/§32§8] | signs | §aJoin\n"), out);
		assertTrue(out.endsWith("[look] SIGN_POST:0 | §8- §4Fast§cBuilder §8- | §8[§b1§7/§32§8] | signs | §aJoin\n"), out);
		out = Server.run("join G2", "G2 world signs", "G2 rightclick 0 64 -5", "look 0 64 -5 signs");
		assertTrue(out.contains("[G2 teleport] signs 10.5") && out.contains("§8[§b2§7/§32§8]"), out);
	}
}
