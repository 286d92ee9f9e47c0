/*
 * Plugin entry point that keeps the list of players waiting to pick a chest to sort. On enable it
 * stores the static instance, registers the interact listener and attaches the two command
 * executors. Enqueueing with a timeout also schedules removal through Scheduler, and dequeueing
 * both drops the player from the list and cancels any pending removal.
 */
package com.telrenex.mc.chestsort;

import com.telrenex.mc.chestsort.command.ChestSortCommandExecutor;
import com.telrenex.mc.chestsort.command.InventorySortCommandExecutor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class ChestSort extends JavaPlugin {

    private ArrayList<Player> queuedPlayers = new ArrayList<>();
    private HashMap<Player, Integer> scheds = new HashMap<>();

    /**
     * Set only in onEnable, so getInstance returns null until the plugin is enabled.
     */
    private static ChestSort instance;


    @Override
    public void onEnable() {
        Bukkit.getPluginManager().registerEvents(new PlayerInteractListener(), this);
        instance = this;

        Bukkit.getPluginCommand("invsort").setExecutor(new InventorySortCommandExecutor());
        Bukkit.getPluginCommand("chestsort").setExecutor(new ChestSortCommandExecutor());
    }

    public static ChestSort getInstance() {
        return instance;
    }

    /**
     * The list allows duplicates, so enqueueing twice adds two entries and one dequeue removes
     * only the first.
     */
    public void enqueuePlayer(Player player) {
        queuedPlayers.add(player);
    }

    public void enqueuePlayer(Player player, int secondsToTimeout) {
        enqueuePlayer(player);
        Scheduler.timedRemovePlayer(player, secondsToTimeout, true);
    }

    public void dequeuePlayer(Player player) {
        queuedPlayers.remove(player);
        Scheduler.cancelTimedPlayerRemove(player);
    }

    public boolean isPlayerQueued(Player player) {
        return queuedPlayers.contains(player);
    }

    /**
     * Read-only view over the live list, so later queue changes show through it.
     */
    public List<Player> getQueuedPlayers() {
        return Collections.unmodifiableList(queuedPlayers);
    }

}
