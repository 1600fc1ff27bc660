// Stand-in for the Minecraft server: loads the plug-in that plugin.yml names and feeds it what happens, one line of standard input each.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.player.PlayerChangedWorldEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.weather.WeatherChangeEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

/** The lines are listed in README.md. */
public class ConsoleServer {

	private static final Map<String, Player> players = new HashMap<>();
	private static final Set<String> ops = new HashSet<>();

	public static void main(String[] args) throws Exception {
		load();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			run(line);
		}
	}

	/** Creates the main class that plugin.yml names and enables it. */
	public static void load() throws ReflectiveOperationException {
		PluginDescriptionFile description = new PluginDescriptionFile(ConsoleServer.class.getResourceAsStream("/plugin.yml"));
		Bukkit.getPluginManager().enablePlugin((JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance());
	}

	/** Carries out one line; a mistake in it is printed. */
	public static void run(String line) {
		String[] w = line.trim().split(" +");
		try {
			if (!w[0].isEmpty()) {
				happen(line.trim(), w);
			}
		} catch (RuntimeException e) {
			System.out.println("error: " + e);
		}
	}

	private static void happen(String line, String[] w) {
		switch (w[0]) {
		case "join":
			// Every join starts a new Player at 0.5 64 0.5 in world, with op taken from the op
			// list; unlike a real server, nothing such as inventory or position is kept from an
			// earlier visit.
			Player joined = new Player(w[1], new Location(Bukkit.getWorld("world"), 0.5, 64, 0.5));
			joined.setOp(ops.contains(w[1]));
			players.put(w[1], joined);
			fire(new PlayerJoinEvent(joined));
			return;
		case "op":
			ops.add(w[1]);
			if (players.containsKey(w[1])) {
				players.get(w[1]).setOp(true);
			}
			return;
		case "console":
			Bukkit.dispatchCommand(Bukkit.getConsoleSender(), line.substring(line.indexOf('/') + 1));
			return;
		case "wait":
			Bukkit.getScheduler().advance(Long.parseLong(w[1]));
			return;
		case "weather":
			fire(new WeatherChangeEvent(Bukkit.getWorld(w[1])));
			return;
		case "look": {
			Block block = block(world(w, 4), w, 1);
			String text = "[look] " + block.getType() + ":" + block.getData();
			if (block.getState() instanceof Sign) {
				for (int i = 0; i < 4; i++) {
					text += " | " + ((Sign) block.getState()).getLine(i);
				}
			}
			System.out.println(text);
			return;
		}
		case "block": {
			String[] type = w[4].split(":");
			Block block = block(world(w, 5), w, 1);
			block.setType(Material.valueOf(type[0].toUpperCase()));
			block.setData(type.length > 1 ? Byte.parseByte(type[1]) : 0);
			return;
		}
		default:
		}
		Player p = players.get(w[0]);
		if (p == null) {
			throw new IllegalArgumentException("no player " + w[0]);
		}
		if (w[1].startsWith("/")) {
			p.performCommand(line.substring(line.indexOf('/') + 1));
			return;
		}
		switch (w[1]) {
		case "quit":
			fire(new PlayerQuitEvent(p));
			players.remove(w[0]);
			return;
		case "move": {
			Location from = p.getLocation();
			float yaw = w.length > 5 ? Float.parseFloat(w[5]) : from.getYaw();
			p.setLocation(new Location(from.getWorld(), Double.parseDouble(w[2]), Double.parseDouble(w[3]),
					Double.parseDouble(w[4]), yaw, from.getPitch()));
			if (!fire(new PlayerMoveEvent(p))) {
				p.setLocation(from);
			}
			return;
		}
		case "world":
			p.setLocation(new Location(Bukkit.getWorld(w[2]), 0.5, 64, 0.5));
			fire(new PlayerChangedWorldEvent(p));
			return;
		case "place": {
			// Places whatever is in slot 0, not the held item a real client places.
			ItemStack item = p.getInventory().getItem(0);
			Block block = block(p.getWorld(), w, 2);
			if (fire(new BlockPlaceEvent(block, p))) {
				block.setType(item.getType());
				block.setData((byte) item.getDurability());
				if (item.getAmount() > 1) {
					item.setAmount(item.getAmount() - 1);
				} else {
					p.getInventory().setItem(0, null);
				}
			}
			return;
		}
		case "break": {
			Block block = block(p.getWorld(), w, 2);
			if (fire(new BlockBreakEvent(block, p))) {
				block.setType(Material.AIR);
			}
			return;
		}
		case "sign": {
			Block block = block(p.getWorld(), w, 2);
			block.setType(Material.SIGN_POST);
			String[] lines = {"", "", "", ""};
			String[] written = line.split(" +", 6)[5].split("\\|", -1);
			System.arraycopy(written, 0, lines, 0, Math.min(4, written.length));
			if (fire(new SignChangeEvent(block, p, lines))) {
				Sign sign = (Sign) block.getState();
				for (int i = 0; i < 4; i++) {
					sign.setLine(i, lines[i]);
				}
				sign.update();
			}
			return;
		}
		case "rightclick":
			fire(new PlayerInteractEvent(p, Action.RIGHT_CLICK_BLOCK, p.getInventory().getItem(0), block(p.getWorld(), w, 2)));
			return;
		case "use":
			fire(new PlayerInteractEvent(p, Action.RIGHT_CLICK_AIR, p.getInventory().getItem(Integer.parseInt(w[2])), null));
			return;
		case "click": {
			Inventory inventory = p.getOpenInventory() != null ? p.getOpenInventory() : p.getInventory();
			fire(new InventoryClickEvent(p, inventory, Integer.parseInt(w[2])));
			return;
		}
		case "close": {
			Inventory inventory = p.getOpenInventory();
			if (inventory != null) {
				p.closeInventory();
				fire(new InventoryCloseEvent(p, inventory));
			}
			return;
		}
		case "drop":
			fire(new PlayerDropItemEvent(p));
			return;
		case "damage":
			if (fire(new EntityDamageEvent(p))) {
				// Each damage line costs exactly 1 health, whatever a real hit would deal.
				p.setHealth(Math.max(0, p.getHealth() - 1));
			}
			return;
		case "hunger": {
			FoodLevelChangeEvent event = new FoodLevelChangeEvent(p, p.getFoodLevel() - 1);
			if (fire(event)) {
				p.setFoodLevel(event.getFoodLevel());
			}
			return;
		}
		case "status":
			System.out.println("[" + w[0] + " status] " + p.getLocation() + ", " + p.getGameMode() + ", health "
					+ p.getHealth() + ", food " + p.getFoodLevel() + "\n" + p.getInventory());
			return;
		default:
			throw new IllegalArgumentException("unknown line: " + line);
		}
	}

	private static World world(String[] w, int index) {
		return Bukkit.getWorld(w.length > index ? w[index] : "world");
	}

	private static Block block(World world, String[] w, int index) {
		return world.getBlockAt(Integer.parseInt(w[index]), Integer.parseInt(w[index + 1]), Integer.parseInt(w[index + 2]));
	}

	/** Calls the event, then says whether it was cancelled. */
	private static boolean fire(Event event) {
		Bukkit.getPluginManager().callEvent(event);
		System.out.println("-- " + event.getClass().getSimpleName() + (event.isCancelled() ? " cancelled" : " not cancelled"));
		return !event.isCancelled();
	}
}
