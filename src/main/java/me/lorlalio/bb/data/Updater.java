/*
 * Checks for a newer release by reading one line from an HTTP update endpoint and comparing it
 * with the running version. Both versions are normalised first by removing letters and '|'
 * characters. The constructors store the local version and the resource id in static fields that
 * updateAvailable() reads, so a constructor must run before any check.
 */
package me.lorlalio.bb.data;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import org.bukkit.plugin.java.JavaPlugin;

public class Updater {
	private static String currentVersion;
	private static int resourceID;

	public Updater(JavaPlugin plugin, int id) {
		// Example: "1.2b|" becomes "1.2".
		currentVersion = plugin.getDescription().getVersion().replaceAll("[A-Za-z]", "").replace("|", "");
		resourceID = id;
	}

	public Updater(String version, int id) {
		currentVersion = version.replaceAll("[A-Za-z]", "").replace("|", "");
		resourceID = id;
	}

	public static boolean updateAvailable() throws MalformedURLException, IOException {

		HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty("fastbuilder.updateurl",
				"https://api.spigotmc.org/legacy/update.php?resource=") + resourceID).openConnection();
		connection.setDoOutput(true);
		String latestVersion = null;
		try {
			latestVersion = new BufferedReader(new InputStreamReader(connection.getInputStream())).readLine()
					.replaceAll("[A-Za-z]", "").replace("|", "");
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Any difference counts as an update, including a remote version lower than the local one.
		// A failed read leaves latestVersion null, so the method returns false.
		return latestVersion != null && !latestVersion.equalsIgnoreCase(currentVersion);
	}
}
