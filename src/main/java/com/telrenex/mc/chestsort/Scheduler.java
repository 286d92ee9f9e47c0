/*
 * Keeps at most one recorded Bukkit task id per player for a delayed dequeue, and cancels it on
 * request. The delay is in seconds and converted to ticks at 20 per second, so 5 seconds becomes
 * 100 ticks.
 */
package com.telrenex.mc.chestsort;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class Scheduler {

    private static HashMap<Player, Integer> timedRemovals = new HashMap<>();

    public static void timedRemovePlayer(Player player) {
        timedRemovePlayer(player, 5, false);
    }

    public static void timedRemovePlayer(Player player, int seconds) {
        timedRemovePlayer(player, seconds, false);
    }

    public static void timedRemovePlayer(Player player, int seconds, boolean inform) {
        // Putting a new id replaces any earlier id recorded for the same player.
        timedRemovals.put(player, Bukkit.getScheduler().scheduleSyncDelayedTask(ChestSort.getInstance(), () -> {
            ChestSort.getInstance().dequeuePlayer(player);
            if(inform)
                player.sendMessage(ChatColor.RED + "Your sort request timed out.");
        }, 20 * seconds));
    }

    public static void cancelTimedPlayerRemove(Player player) {
        // Uses -1 when the player has no recorded task.
        Bukkit.getScheduler().cancelTask(timedRemovals.getOrDefault(player, -1));
        timedRemovals.remove(player);
    }
}
