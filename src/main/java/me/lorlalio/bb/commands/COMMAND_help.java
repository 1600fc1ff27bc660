/*
 * Shows a player who has fb.cmd.help a framed list of the plugin's commands. Each entry goes
 * through Chat.ClickHoverSuggestCommand, which is given the display line, the command text and a
 * coloured copy of that command. Plain separator lines of dashes come before and after the
 * entries.
 */
package me.lorlalio.bb.commands;

import me.lorlalio.bb.data.Chat;
import me.lorlalio.bb.data.Data;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class COMMAND_help implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        Player p = (Player) sender;

        if (command.getName().equalsIgnoreCase("fbhelp")) {
            if (p.hasPermission("fb.cmd.help")) {
                p.sendMessage("§7------------------------------------------");
                // The box characters chain the entries: the first uses ┌, the last uses └ and the
                // ones between use ├. A new command belongs on a ├ line placed between them.
                Chat.ClickHoverSuggestCommand(p, "§8┌ §6/fbCreate [arena]  §7✘  Erstellt eine Arena", "/fbcreate [arena]", "§e/fbcreate [arena]");
                Chat.ClickHoverSuggestCommand(p, "§8├ §6/fbsetSpawn [arena] [a,b,c,... | next]  §7✘ Setzt die Spawns", "/fbSetSpawn [arena] [a,b,c,... | next]", "§e/fbSetSpawn [arena] [a,b,c,... | next]");
                Chat.ClickHoverSuggestCommand(p, "§8├ §6/fbsetHeight [arena]  §7✘  Setzt die Respawn-Höhe", "/fbsetheight [arena]", "§e/fbsetheight [arena]");
                Chat.ClickHoverSuggestCommand(p, "§8├ §6/fbsetDistance [distanz]  §7✘  Setzt die Insel-Begrenzung", "/fbsetdistance [distanz]", "§e/fbsetdistance [distanz]");
                Chat.ClickHoverSuggestCommand(p, "§8├ §6/fbsetPlayers [arena] [Spieler]  §7✘  Setzt die max. Spieler", "/fbsetplayers [arena] [Spieler]", "§e/fbsetplayers [arena] [Spieler]");
                Chat.ClickHoverSuggestCommand(p, "§8├ §6/fbJoin [arena]  §7✘  Betritt eine Arena", "/fbjoin [arena]", "§e/fbjoin [arena]");
                Chat.ClickHoverSuggestCommand(p, "§8├ §6/fbsetStatus [arena] [bridge] [on:off]  §7✘  Setzt den Status", "/fbsetstatus [arena] [bridge] [on:off]", "§e/fbsetstatus [arena] [bridge] [on:off]");
                Chat.ClickHoverSuggestCommand(p, "§8├ §6/fbList  §7✘  Zeigt alle Arenen", "/fblist", "§e/fblist");
                Chat.ClickHoverSuggestCommand(p, "§8└ §6/fbCheck [arena]  §7✘  Checkt eine Arena", "/fbcheck [arena]", "§e/fbcheck");
                p.sendMessage("§7------------------------------------------");
            } else {
                // Players without the permission get only the shared no-permission text.
                p.sendMessage(Data.noperm);
            }
        }
        return true;
    }
}
