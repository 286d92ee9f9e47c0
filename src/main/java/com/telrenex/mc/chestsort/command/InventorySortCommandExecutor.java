/*
 * Sorts the sending player's own inventory at once through SortManager and confirms it, while a
 * console or other non-player sender only gets an error. Both paths return true, so Bukkit treats
 * the command as handled and prints no usage message.
 */
package com.telrenex.mc.chestsort.command;

import com.telrenex.mc.chestsort.sort.SortManager;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class InventorySortCommandExecutor implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if(!(sender instanceof Player)) {
            sender.sendMessage(ChatColor.RED + "Only players can sort their inventory!");
            return true;
        }

        SortManager.sortInventory(((Player) sender).getInventory());
        sender.sendMessage(ChatColor.GREEN + "Successfully sorted your inventory!");
        return true;
    }
}
