package me.lorlalio.bb;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.bukkit.ConsoleServer;

import com.sun.net.httpserver.HttpServer;

/** Boots FastBuilder once as the console server does, with its update check on this machine, and feeds it console lines. */
final class Server {

	/** The version that the update server answers. */
	static volatile String latestVersion = "2.0";
	/**
	 * Cached boot output. Non-null means the plugin is already loaded.
	 */
	private static String boot;

	interface Action {
		void run() throws Exception;
	}

	/** What FastBuilder printed at its start; the first call starts it. */
	static synchronized String boot() {
		if (boot != null) {
			return boot;
		}
		// Deletes earlier plugin files so config.yml starts from its default. Folders inside are
		// not emptied.
		File[] old = new File("plugins/FastBuilder").listFiles();
		for (int i = 0; old != null && i < old.length; i++) {
			old[i].delete();
		}
		try {
			// Port 0 lets the system choose a free port on the loopback address.
			HttpServer updates = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
			updates.createContext("/legacy/update.php", exchange -> {
				byte[] body = latestVersion.getBytes(StandardCharsets.UTF_8);
				exchange.sendResponseHeaders(200, body.length);
				exchange.getResponseBody().write(body);
				exchange.close();
			});
			updates.start();
			// Set before load() below, so the update check reaches this local server.
			System.setProperty("fastbuilder.updateurl",
					"http://localhost:" + updates.getAddress().getPort() + "/legacy/update.php?resource=");
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		boot = capture(ConsoleServer::load);
		// The op line comes first, so Admin already counts as an op when it joins.
		run("op Admin", "join Admin");
		return boot;
	}

	/** What the console server prints for these lines. */
	static String run(String... lines) {
		boot();
		return capture(() -> {
			for (String line : lines) {
				ConsoleServer.run(line);
			}
		});
	}

	/** Admin sets up an arena in a world of its name: spawns a at x 0.5 and b at x 10.5 facing south, height 50, width 3, two players. */
	static String arena(String name) {
		// The world line puts Admin at 0.5 64 0.5 with yaw 0, which becomes spawn a.
		return run("Admin world " + name, "Admin /fbcreate " + name, "Admin /fbsetspawn " + name + " a", "Admin move 10.5 64 0.5",
				"Admin /fbsetspawn " + name + " next", "Admin move 0.5 50 0.5", "Admin /fbsetheight " + name,
				"Admin /fbsetdistance " + name + " 3", "Admin /fbsetplayers " + name + " 2");
	}

	private static String capture(Action action) {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		try {
			System.setOut(new PrintStream(printed, true, "UTF-8"));
			action.run();
			return printed.toString("UTF-8");
		} catch (Exception e) {
			throw new IllegalStateException(e);
		} finally {
			// Restored even if the action throws, so later output reaches the console again.
			System.setOut(out);
		}
	}
}
