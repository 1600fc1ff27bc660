// Stand-in for the Bukkit server API (Spigot 1.8): only what FastBuilder calls.
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.chat.ComponentSerializer;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.util.Vector;

/** A connected player; what the player is shown is printed as "[NAME what] ...". */
public class Player extends CommandSender implements Entity {

	private final UUID uuid;
	private final PlayerInventory inventory = new PlayerInventory();
	private final Spigot spigot = new Spigot();
	private Location location;
	private Inventory openInventory;
	private GameMode gameMode = GameMode.SURVIVAL;
	private double health = 20;
	private int foodLevel = 20;
	private int level;
	private float exp;

	public Player(String name, Location location) {
		super(name);
		uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
		this.location = location;
	}

	private void show(String what, Object detail) {
		System.out.println("[" + getName() + " " + what + "] " + detail);
	}

	public UUID getUniqueId() {
		return uuid;
	}

	public Location getLocation() {
		return location;
	}

	/** Moves the player without a teleport, as walking does. */
	public void setLocation(Location location) {
		this.location = location;
	}

	public World getWorld() {
		return location.getWorld();
	}

	public boolean teleport(Location location) {
		// No teleport event is fired in this stub, unlike Bukkit, where a listener can cancel the
		// teleport.
		this.location = location;
		show("teleport", location);
		return true;
	}

	public void setVelocity(Vector velocity) {
		show("push", velocity);
	}

	/**
	 * Empty in this stub; Bukkit shows the effect to the player.
	 */
	public void playEffect(Location location, Effect effect, int data) {
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		show("sound", sound);
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public Inventory getOpenInventory() {
		return openInventory;
	}

	public void openInventory(Inventory inventory) {
		openInventory = inventory;
		show("inventory", inventory);
	}

	public void closeInventory() {
		// Fires no InventoryCloseEvent in this stub, unlike Bukkit, so LISTENER_InventoryClose is
		// not reached this way.
		openInventory = null;
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public void setGameMode(GameMode mode) {
		gameMode = mode;
	}

	public double getHealth() {
		return health;
	}

	public void setHealth(double health) {
		this.health = health;
	}

	public int getFoodLevel() {
		return foodLevel;
	}

	public void setFoodLevel(int value) {
		foodLevel = value;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public void setExp(float exp) {
		this.exp = exp;
	}

	public boolean performCommand(String command) {
		return Bukkit.dispatchCommand(this, command);
	}

	public Spigot spigot() {
		return spigot;
	}

	public class Spigot {

		public void sendMessage(BaseComponent... components) {
			Player.this.sendMessage(ComponentSerializer.toString(components));
		}

		public void sendMessage(ChatMessageType position, BaseComponent... components) {
			if (position == ChatMessageType.ACTION_BAR) {
				show("action bar", BaseComponent.toPlainText(components));
			} else {
				sendMessage(components);
			}
		}
	}
}
