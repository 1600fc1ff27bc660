/*
 * Keeps the plugin's shared static state and the YAML files behind it: cfg holds each arena's
 * spawns, open flags, direction, world, max players and sign under the arena name, and dbase holds
 * each player's chosen block under their UUID. join gives a player the first open spawn letter,
 * closes it and teleports there; openAllBridges reopens them. The settings menus, hotbar items and
 * arena signs are built from this data.
 */
package me.lorlalio.bb.data;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import me.lorlalio.bb.Main;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Multimap;

public class Data {

	public static String pre = Config.getPrefix(Config.prefix);
	public static String noperm = Config.getMSG(Config.noperm, null);
	public static String tipp = Config.getPrefix(Config.tipp);
	public static final String url = "https://www.spigotmc.org/resources/56306/";

	public static File file = new File("plugins//FastBuilder//arenen.yml");
	/**
	 * Loaded once at class load; every save writes this in-memory copy back over the file.
	 */
	public static YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	public static File dbfile = new File("plugins//FastBuilder//spieler.yml");
	public static YamlConfiguration dbase = YamlConfiguration.loadConfiguration(dbfile);

	public static List<String> arenen = Config.con.getStringList("arenen");
	/**
	 * Players in a game; the inventory listeners cancel their clicks and restore their items after
	 * a settings menu closes.
	 */
	public static List<Player> ingameall = new ArrayList<>();
	public static HashMap<Player, String> playerarena = new HashMap<>();
	public static HashMap<String, Player> arenaplayer = new HashMap<>();
	public static HashMap<Player, String> playerabc = new HashMap<>();
	public static HashMap<String, Integer> arenaonline = new HashMap<>();
	/**
	 * Letters a to z after fillABC, so join looks at 26 spawns at most.
	 */
	public static List<String> abc = new ArrayList<>();
	public static Multimap<Player, Location> blocks = ArrayListMultimap.create();

	public static void savecfg() {
		save(cfg, file, "ARENEN.YML");
	}

	public static void savecon() {
		Config.save();
	}

	/**
	 * An IOException is only reported on the console with the file's name; the caller carries on
	 * and the values stay in memory.
	 */
	private static void save(YamlConfiguration yaml, File f, String name) {
		try {
			yaml.save(f);
		} catch (IOException e) {
			Bukkit.getConsoleSender().sendMessage("§cBeim Speichern der Datei " + name + " ist ein Fehler aufgetreten.");
		}
	}

	public static void fillABC() {
		if (abc.isEmpty()) {
			for (char c = 'a'; c <= 'z'; c++) {
				abc.add(String.valueOf(c));
			}
		}
	}

	public static String getDirection(Player p) {
		// yaw 0 looks south, 90 west, 180 north, 270 east
		String[] dirs = { "S", "SW", "W", "NW", "N", "NE", "E", "SE" };
		// Brings yaw into [0, 360), as Java's % keeps the sign: -100 gives 260.
		double yaw = (p.getLocation().getYaw() % 360 + 360) % 360;
		// Nearest 45-degree sector: 260 / 45 ≈ 5.8 rounds to 6, E; 350 rounds to 8, which % 8
		// wraps to 0, S.
		return dirs[(int) Math.round(yaw / 45) % 8];
	}

	public static void saveDirection(String arena, Player p) {
		cfg.set(arena + ".direction", getDirection(p));
	}

	/**
	 * Only set in memory, not saved; the world is not kept per spawn, tpArena reads
	 * <arena>.worldname.
	 */
	public static void saveSpawn(Player p, String abc, String arena) {
		Location loc = p.getLocation();
		cfg.set(arena + ".spawns." + abc + ".X", loc.getX());
		cfg.set(arena + ".spawns." + abc + ".Y", loc.getY());
		cfg.set(arena + ".spawns." + abc + ".Z", loc.getZ());
		cfg.set(arena + ".spawns." + abc + ".Yaw", loc.getYaw());
		cfg.set(arena + ".spawns." + abc + ".Pitch", loc.getPitch());
	}

	public static void setStatus(String arena, boolean open, String abc) {
		// The flag sits at <arena>.spawn<letter>.open, e.g. arena1.spawna.open, beside the spawns
		// section, not in it; join and openAllBridges use the same path.
		cfg.set(arena + ".spawn" + abc + ".open", open);
		savecfg();
	}

	public static void openAllBridges() {
		fillABC();
		for (String arena : arenen) {
			for (String x : abc) {
				if (cfg.contains(arena + ".spawns." + x)) {
					cfg.set(arena + ".spawn" + x + ".open", true);
				}
			}
		}
		savecfg();
	}

	public static int getCurrentPlayers(String arena) {
		return Collections.frequency(playerarena.values(), arena);
	}

	public static String getMaxPlayersS(String arena) {
		return cfg.getString(arena + ".maxplayers");
	}

	public static int getMaxPlayersI(String arena) {
		// Throws NumberFormatException when maxplayers is missing, as getString then gives null,
		// or is not a whole number.
		return Integer.parseInt(getMaxPlayersS(arena));
	}

	public static void registerPlayer(Player p) {
		dbase.set(p.getUniqueId() + ".name", p.getName());
		dbase.set(p.getUniqueId() + ".block", "sandstone");
		save(dbase, dbfile, "SPIELER.YML");
	}

	public static void join(Player p, String arena) {
		fillABC();
		// Letters are tried a to z; a missing open flag reads false, so a spawn counts only once
		// opened. With none open nothing happens, and join never touches playerarena or ingameall.
		for (String x : abc) {
			if (cfg.contains(arena + ".spawns." + x) && cfg.getBoolean(arena + ".spawn" + x + ".open")) {
				setStatus(arena, false, x);
				playerabc.put(p, x);
				tpArena(p, arena, x);
				return;
			}
		}
	}

	public static void tpArena(Player p, String arena, String abc) {
		String spawn = arena + ".spawns." + abc;
		p.teleport(new Location(Bukkit.getWorld(cfg.getString(arena + ".worldname")), cfg.getDouble(spawn + ".X"),
				cfg.getDouble(spawn + ".Y"), cfg.getDouble(spawn + ".Z"), (float) cfg.getDouble(spawn + ".Yaw"),
				(float) cfg.getDouble(spawn + ".Pitch")));
	}

	public static void giveItems(Player p) {
		// String.valueOf turns a missing entry into "null", which getBlockItem's switch sends to
		// the sandstone default instead of throwing.
		p.getInventory().setItem(0, getBlockItem(String.valueOf(dbase.getString(p.getUniqueId() + ".block"))));
		ItemBuilder.createItem("§eEinstellungen", 1, Material.REDSTONE_COMPARATOR, p.getInventory(), 7);
		ItemBuilder.createItem("§7Zurück zur §6Lobby", 1, Material.MAGMA_CREAM, p.getInventory(), 8);
	}

	private static ItemStack getBlockItem(String block) {
		switch (block) {
		case "PRISMARIN":
			return new ItemStack(Material.PRISMARINE, 64);
		case "seelaterne":
			return new ItemStack(Material.SEA_LANTERN, 64);
		case "Weisses_Glas":
			// The short is the stained-glass colour, 0 white and 2 magenta, as in the block menu.
			return new ItemStack(Material.STAINED_GLASS, 64, (short) 0);
		case "Magenta_Glas":
			return new ItemStack(Material.STAINED_GLASS, 64, (short) 2);
		case "Smaragd_Block":
			return new ItemStack(Material.EMERALD_BLOCK, 64);
		case "Diamant_Block":
			return new ItemStack(Material.DIAMOND_BLOCK, 64);
		default:
			return new ItemStack(Material.SANDSTONE, 64);
		}
	}

	public static void setBlock(Player p, String block) {
		dbase.set(p.getUniqueId() + ".block", block);
		save(dbase, dbfile, "SPIELER.YML");
		p.sendMessage(pre + "Du hast den Block §6" + block + " §7ausgewählt.");
	}

	public static void resetBlocks(Player p) {
		for (Location loc : blocks.get(p)) {
			loc.getBlock().setType(Material.AIR);
		}
		// Removed after the loop, since blocks.get gives a live view that must not change during
		// iteration.
		blocks.removeAll(p);
	}

	public static void openMainSettings(Player p) {
		// 27 slots, three rows of nine. LISTENER_InventoryClose recognises this menu and the block
		// menu by the "§6Einstellungen" title start.
		Inventory inv = Bukkit.createInventory(null, 27, "§6Einstellungen");
		ItemBuilder.createItem("§6Blöcke", 1, Material.SANDSTONE, inv, 13);
		p.openInventory(inv);
	}

	public static void openBlockSettings(Player p) {
		Inventory inv = Bukkit.createInventory(null, 27, "§6Einstellungen §7- §eBlöcke");
		ItemBuilder.createItem("§7Sandstone", 1, Material.SANDSTONE, inv, 10);
		ItemBuilder.createItem("§9Prismarin", 1, Material.PRISMARINE, inv, 11);
		ItemBuilder.createItem("§3Seelaterne", 1, Material.SEA_LANTERN, inv, 12);
		ItemBuilder.createItemByte("§fWeisses §7Glas", 1, Material.STAINED_GLASS, (byte) 0, inv, 13);
		ItemBuilder.createItemByte("§5Magenta §7Glas", 1, Material.STAINED_GLASS, (byte) 2, inv, 14);
		ItemBuilder.createItem("§a§lSmaragd §7Block", 1, Material.EMERALD_BLOCK, inv, 15);
		ItemBuilder.createItem("§b§lDiamant §7Block", 1, Material.DIAMOND_BLOCK, inv, 16);
		ItemBuilder.createItem("§cZurück", 1, Material.BARRIER, inv, 22);
		p.openInventory(inv);
	}

	public static String getArena(Player p) {
		return playerarena.get(p);
	}

	public static void updateSign() {
		for (String arena : arenen) {
			if (cfg.contains(arena + ".signs.World")) {
				Block b = Bukkit.getWorld(cfg.getString(arena + ".signs.World")).getBlockAt(cfg.getInt(arena + ".signs.X"),
						cfg.getInt(arena + ".signs.Y"), cfg.getInt(arena + ".signs.Z"));
				if (b.getState() instanceof Sign) {
					Sign s = (Sign) b.getState();
					s.setLine(1, "§8[§b" + getCurrentPlayers(arena) + "§7/§3" + getMaxPlayersS(arena) + "§8]");
					s.update();
				}
			}
		}
	}

	public static void updateSignIntervall(long ticks) {
		// ticks is both first delay and period, 20 being one second; the id is not kept, so each
		// call adds another task.
		Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.getPlugin(Main.class), new Runnable() {
			@Override
			public void run() {
				updateSign();
			}
		}, ticks, ticks);
	}
}
