/*
 * Enables the plugin: it announces startup on the console, creates the update checker and reports
 * whether a newer release exists, loads the configuration, then binds every listener and command
 * executor to this plugin instance. After that it starts the periodic sign update and opens all
 * bridges. registerCommands and registerEvents are static and find the running instance through
 * getPlugin, so they work only after Bukkit has loaded this class as a plugin. Each step runs in
 * the order written, so configuration loading comes before any handler is registered.
 */
package me.lorlalio.bb;

import java.io.IOException;

import me.lorlalio.bb.commands.COMMAND_check;
import me.lorlalio.bb.commands.COMMAND_checkupdate;
import me.lorlalio.bb.commands.COMMAND_create;
import me.lorlalio.bb.commands.COMMAND_delete;
import me.lorlalio.bb.commands.COMMAND_help;
import me.lorlalio.bb.commands.COMMAND_join;
import me.lorlalio.bb.commands.COMMAND_list;
import me.lorlalio.bb.commands.COMMAND_setDistance;
import me.lorlalio.bb.commands.COMMAND_setheight;
import me.lorlalio.bb.commands.COMMAND_setplayers;
import me.lorlalio.bb.commands.COMMAND_setspawns;
import me.lorlalio.bb.commands.COMMAND_setstatus;
import me.lorlalio.bb.data.Config;
import me.lorlalio.bb.data.Data;
import me.lorlalio.bb.data.Updater;
import me.lorlalio.bb.listener.LISTENER_BlockBreak;
import me.lorlalio.bb.listener.LISTENER_BlockBuild;
import me.lorlalio.bb.listener.LISTENER_DropItems;
import me.lorlalio.bb.listener.LISTENER_EinstellungenClick;
import me.lorlalio.bb.listener.LISTENER_InvClick;
import me.lorlalio.bb.listener.LISTENER_InventoryClick;
import me.lorlalio.bb.listener.LISTENER_InventoryClose;
import me.lorlalio.bb.listener.LISTENER_Join;
import me.lorlalio.bb.listener.LISTENER_Move;
import me.lorlalio.bb.listener.LISTENER_PlayerInteract;
import me.lorlalio.bb.listener.LISTENER_Quit;
import me.lorlalio.bb.listener.LISTENER_SignChange;
import me.lorlalio.bb.listener.LISTENER_SignClick;
import me.lorlalio.bb.listener.LISTENER_WorldChange;
import me.lorlalio.bb.listener.LISTENER_noHungerDamage;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    @Override
    public void onEnable() {
        Bukkit.getConsoleSender().sendMessage("§aFastBuilder §7- §2aktiviere...");
        // The Updater instance is created before the static updateAvailable check below; the new
        // object is not kept in a field here.
        new Updater(this, 56306);

        // A failed update lookup only prints a stack trace, and enabling carries on with loading
        // the configuration and registering handlers.
        try {

            if (Updater.updateAvailable()) {
                // The message shows Data.url after the text announcing the update.
                Bukkit.getConsoleSender().sendMessage("§dNeues Update verfügbar: §b" + Data.url);
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

        // Configuration is loaded before handlers are registered, and before the sign interval and
        // bridges are set up.
        Config.load();

        registerEvents();
        registerCommands();

        // The sign update is started with an interval value of 15, after commands and listeners
        // are already in place.
        Data.updateSignIntervall(15L);

        Data.openAllBridges();

        Bukkit.getConsoleSender().sendMessage("§aFastBuilder §7- §2aktiviert");
    }

    /**
     * Binds each command name to a new executor. getCommand returns null for a name that
     * plugin.yml does not declare, so every name here must appear there, or setExecutor throws a
     * NullPointerException during enable.
     */
    public static void registerCommands() {
        getPlugin(Main.class).getCommand("fbcreate").setExecutor(new COMMAND_create());
        getPlugin(Main.class).getCommand("fbsetspawn").setExecutor(new COMMAND_setspawns());
        getPlugin(Main.class).getCommand("fbsetheight").setExecutor(new COMMAND_setheight());
        getPlugin(Main.class).getCommand("fbjoin").setExecutor(new COMMAND_join());
        getPlugin(Main.class).getCommand("fbsetplayers").setExecutor(new COMMAND_setplayers());
        getPlugin(Main.class).getCommand("fbsetstatus").setExecutor(new COMMAND_setstatus());
        getPlugin(Main.class).getCommand("fbhelp").setExecutor(new COMMAND_help());
        getPlugin(Main.class).getCommand("fbdelete").setExecutor(new COMMAND_delete());
        getPlugin(Main.class).getCommand("fblist").setExecutor(new COMMAND_list());
        getPlugin(Main.class).getCommand("fbsetdistance").setExecutor(new COMMAND_setDistance());
        getPlugin(Main.class).getCommand("fbcheck").setExecutor(new COMMAND_check());
        getPlugin(Main.class).getCommand("fbcheckupdate").setExecutor(new COMMAND_checkupdate());
    }

    /**
     * Registers one new instance of each listener with this plugin as the owner, so Bukkit drops
     * them all when the plugin is disabled. Registering the same listener class twice would
     * deliver each of its events twice.
     */
    public static void registerEvents() {
        PluginManager pm = Bukkit.getPluginManager();
        pm.registerEvents(new LISTENER_SignChange(), getPlugin(Main.class));
        pm.registerEvents(new LISTENER_SignClick(), getPlugin(Main.class));
        pm.registerEvents(new LISTENER_WorldChange(), getPlugin(Main.class));
        pm.registerEvents(new LISTENER_PlayerInteract(), getPlugin(Main.class));
        pm.registerEvents(new LISTENER_Quit(), getPlugin(Main.class));
        pm.registerEvents(new LISTENER_Move(), getPlugin(Main.class));
        pm.registerEvents(new LISTENER_BlockBuild(), getPlugin(Main.class));
        pm.registerEvents(new LISTENER_noHungerDamage(), getPlugin(Main.class));
        pm.registerEvents(new LISTENER_InventoryClick(), getPlugin(Main.class));
        pm.registerEvents(new LISTENER_InventoryClose(), getPlugin(Main.class));
        pm.registerEvents(new LISTENER_BlockBreak(), getPlugin(Main.class));
        pm.registerEvents(new LISTENER_EinstellungenClick(), getPlugin(Main.class));
        pm.registerEvents(new LISTENER_Join(), getPlugin(Main.class));
        pm.registerEvents(new LISTENER_DropItems(), getPlugin(Main.class));
        pm.registerEvents(new LISTENER_InvClick(), getPlugin(Main.class));
    }
}
