/*
 * Starts a chest sort for a player. A non-player sender gets an error. A player who is already
 * queued is refused. Any other player is enqueued on the shared ChestSort instance and asked to
 * click a chest, and the sort follows that later click. Every path returns true, so Bukkit shows
 * no usage text.
 */
package com.telrenex.mc.chestsort.command;

import com.telrenex.mc.chestsort.ChestSort;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ChestSortCommandExecutor implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if(!(sender instanceof Player)) {
            sender.sendMessage(ChatColor.RED + "Only players can sort chests!");
            return true;
        }

        Player player = (Player) sender;
        // Checking first keeps a second command from replacing a pending request, so the first
        // request's timeout still applies.
        if(ChestSort.getInstance().isPlayerQueued(player)) {
            player.sendMessage(ChatColor.RED + "You are already queued!");
            return true;
        }

        ChestSort.getInstance().enqueuePlayer(player, 5);
        player.sendMessage(ChatColor.GREEN + "Click the chest you want to sort.");
        return true;
    }
}
