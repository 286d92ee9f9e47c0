/*
 * Runs the plugin end to end against the stub server. Before each test the plugin is reloaded from
 * plugin.yml. The tests type commands, fire click events and advance the scheduler by hand, then
 * check the first inventory slots and the player's recorded messages. Both tests fill five slots
 * with the same mixed stacks and compare them with one expected sorted layout.
 */
package com.telrenex.mc.chestsort;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.*;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.Before;
import org.junit.Test;

public class ChestSortTest {

    /**
     * This is the sorted fill pattern: the 20 and 60 dirt merge into 80, which splits as 64 plus
     * 16. Dirt comes before wool, wool data 1 comes before 14, and the emptied fifth slot is null.
     */
    private static final String SORTED = "[DIRT:0 x 64, DIRT:0 x 16, WOOL:1 x 3, WOOL:14 x 5, null]";

    /**
     * JUnit builds a new test instance per method, so each test gets a fresh player whose message
     * indexes start at zero.
     */
    private final Player player = new Player();

    @Before
    public void loadPlugin() throws Exception {
        // A new stub server per test drops the previous test's listeners, commands and scheduled
        // tasks.
        Bukkit.loadPlugin();
    }

    private static void type(CommandSender sender, String command) {
        // Runs a command registered from plugin.yml, with no arguments and its own name as the
        // label.
        Bukkit.getPluginCommand(command).execute(sender, command, new String[0]);
    }

    private boolean clickCancelled(Block block) throws Exception {
        PlayerInteractEvent event = new PlayerInteractEvent(player, block);
        Bukkit.getPluginManager().callEvent(event);
        return event.isCancelled();
    }

    private static void fill(Inventory inventory) {
        inventory.setContents(new ItemStack[] { new ItemStack(Material.WOOL, 5, 14), null, new ItemStack(Material.DIRT, 20, 0),
                new ItemStack(Material.WOOL, 3, 1), new ItemStack(Material.DIRT, 60, 0) });
    }

    private static String firstSlots(Inventory inventory) {
        return Arrays.toString(Arrays.copyOf(inventory.getContents(), 5));
    }

    @Test
    public void chestSortSortsTheNextClickedChestOrTimesOut() throws Exception {
        Chest chest = new Chest();
        fill(chest.getBlockInventory());
        type(player, "chestsort");
        // A click on no block is not cancelled and leaves the request pending, since the next
        // click on the chest is still sorted.
        assertFalse(clickCancelled(null));
        assertTrue(clickCancelled(chest));
        assertEquals(SORTED, firstSlots(chest.getBlockInventory()));
        // Index 1 follows the click prompt at index 0.
        assertEquals(ChatColor.GREEN + "Successfully sorted the chest!", player.getMessages().get(1));

        fill(player.getEnderChest());
        type(player, "chestsort");
        // A block of type ENDER_CHEST sorts the clicking player's own ender chest inventory.
        clickCancelled(new Block(Material.ENDER_CHEST));
        assertEquals(SORTED, firstSlots(player.getEnderChest()));

        type(player, "chestsort");
        clickCancelled(new Block(Material.STONE));
        // Index 5 assumes one prompt and one reply for each earlier request, then this prompt at
        // index 4.
        assertEquals(ChatColor.RED + "That's not a chest!", player.getMessages().get(5));

        // The stone click ended the earlier request, so this command queues afresh (index 6) and
        // the next is refused (index 7).
        type(player, "chestsort");
        type(player, "chestsort");
        // After 99 ticks the request is still pending, and the 100th tick expires it with the
        // timeout message at index 8.
        Bukkit.getScheduler().runTicks(99);
        assertTrue(ChestSort.getInstance().isPlayerQueued(player));
        Bukkit.getScheduler().runTicks(1);
        assertFalse(ChestSort.getInstance().isPlayerQueued(player));
        assertEquals(Arrays.asList(ChatColor.RED + "You are already queued!", ChatColor.RED + "Your sort request timed out."),
                player.getMessages().subList(7, 9));
    }

    @Test
    public void invSortSortsThePlayersInventory() {
        fill(player.getInventory());
        type(player, "invsort");
        assertEquals(SORTED, firstSlots(player.getInventory()));
        assertEquals(ChatColor.GREEN + "Successfully sorted your inventory!", player.getMessages().get(0));

        StringBuilder console = new StringBuilder();
        // A method reference serves as a console sender because the stub CommandSender has one
        // method, so both replies land in one string.
        type(console::append, "invsort");
        type(console::append, "chestsort");
        assertEquals(ChatColor.RED + "Only players can sort their inventory!" + ChatColor.RED + "Only players can sort chests!", console.toString());
    }
}
