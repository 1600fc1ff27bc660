/*
 * The first boot must end with the enable message and write a config holding the hub command; each
 * command, run with no arguments by op Admin, must answer Admin without an error or
 * unknown-command line.
 */
package me.lorlalio.bb;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.jupiter.api.Test;

class BootTest {

	@Test
	void bootsFromPluginYmlWithItsConfigAndEveryCommandAnswers() throws Exception {
		assertTrue(Server.boot().endsWith("[console] §aFastBuilder §7- §2aktiviert\n"), Server.boot());
		assertTrue(new String(Files.readAllBytes(Paths.get("plugins/FastBuilder/config.yml")), "UTF-8").contains("Hub-Command: /hub"));
		for (String label : new String[] {"fbcreate", "fbsetspawn", "fbsetheight", "fbjoin", "fbsetplayers", "fbsetstatus",
				"fbhelp", "fbdelete", "fblist", "fbsetdistance", "fbcheck", "fbcheckupdate"}) {
			String out = Server.run("Admin /" + label);
			assertTrue(out.startsWith("[Admin"), label + ": " + out);
			assertFalse(out.contains("error") || out.contains("Unknown command"), out);
		}
	}
}
