/*
 * Handles the next block click of a queued player. The click ends the request and is cancelled. A
 * chest click sorts that chest, an ender chest click sorts the player's own ender inventory, and
 * any other block only gets an error message.
 */
package com.telrenex.mc.chestsort;

import com.telrenex.mc.chestsort.sort.SortManager;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Chest;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;

public class PlayerInteractListener implements Listener {

    @EventHandler
    public void onPlayerInteract(PlayerInteractEvent e) {
        if(!ChestSort.getInstance().getQueuedPlayers().contains(e.getPlayer()))
            return;

        // Clicks on air carry no block, so the player stays queued and can still click a chest
        // before the timeout.
        if(e.getClickedBlock() == null)
            return;

        // Cancelled and dequeued before the type check, so a click on a non-chest block also uses
        // up the request.
        e.setCancelled(true);
        ChestSort.getInstance().dequeuePlayer(e.getPlayer());
        Scheduler.cancelTimedPlayerRemove(e.getPlayer());

        if(!e.getClickedBlock().getType().equals(Material.CHEST) && !e.getClickedBlock().getType().equals(Material.ENDER_CHEST)) {
            e.getPlayer().sendMessage(ChatColor.RED + "That's not a chest!");
            return;
        }

        Inventory toSort;
        // Ender chest contents belong to each player, so the clicker's ender inventory is sorted
        // rather than anything stored in the block.
        if(e.getClickedBlock().getType().equals(Material.ENDER_CHEST)) {
            toSort = e.getPlayer().getEnderChest();
        } else {
            // getBlockInventory covers only this chest block, so for a double chest just the
            // clicked half is sorted.
            toSort = ((Chest) e.getClickedBlock().getState()).getBlockInventory();
        }

        SortManager.sortInventory(toSort);
        e.getPlayer().sendMessage(ChatColor.GREEN + "Successfully sorted the chest!");
    }
}
