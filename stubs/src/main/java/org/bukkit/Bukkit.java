// Bukkit API and Minecraft server stand-in.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.block.Chest;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
    private static Bukkit server;
    private final List<Listener> listeners = new ArrayList<>();
    private final Map<String, Command> commands = new HashMap<>();
    private final Map<Integer, Runnable> tasks = new HashMap<>();
    private final List<Long> due = new ArrayList<>();
    private long tick;

    public static Bukkit getPluginManager() { return server; }

    public static Bukkit getScheduler() { return server; }

    public static Command getPluginCommand(String name) { return server.commands.get(name); }

    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

    public void callEvent(Object event) throws Exception {
        for(Listener listener : listeners)
            for(Method method : listener.getClass().getMethods())
                if(method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
                    method.invoke(listener, event);
    }

    /**
     * Task ids count up from 1, and the clock moves only through runTicks, not with real server
     * ticks as in Bukkit.
     */
    public int scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delayTicks) {
        due.add(tick + delayTicks);
        tasks.put(due.size(), task);
        return due.size();
    }

    public void cancelTask(int id) { tasks.remove(id); }

    public void runTicks(int ticks) {
        tick += ticks;
        for(int id : new ArrayList<>(tasks.keySet())) {
            Runnable task = due.get(id - 1) <= tick ? tasks.remove(id) : null;
            if(task != null)
                task.run();
        }
    }

    /**
     * Unlike Bukkit's full YAML loading, this reads only the main: line and lines indented by
     * exactly two spaces ending in a colon, each of which becomes a command.
     */
    public static void loadPlugin() throws Exception {
        server = new Bukkit();
        String main = null;
        Scanner yml = new Scanner(Bukkit.class.getResourceAsStream("/plugin.yml"), "UTF-8");
        while(yml.hasNextLine()) {
            String line = yml.nextLine();
            if(line.startsWith("main:"))
                main = line.substring(5).trim();
            else if(line.matches("  \\w+:\\s*"))
                server.commands.put(line.trim().replace(":", ""), new Command());
        }
        ((JavaPlugin) Class.forName(main).getConstructor().newInstance()).onEnable();
    }

    public static void main(String[] args) throws Exception {
        loadPlugin();
        Player player = new Player();
        Chest chest = new Chest();
        chest.getBlockInventory().setContents(new ItemStack[] { new ItemStack(Material.WOOL, 5, 14), new ItemStack(Material.DIRT, 40, 0),
                new ItemStack(Material.DIRT, 30, 0) });
        getPluginCommand("chestsort").execute(player, "chestsort", new String[0]);
        getPluginManager().callEvent(new PlayerInteractEvent(player, chest));
        Arrays.stream(chest.getBlockInventory().getContents()).filter(Objects::nonNull).forEach(System.out::println);
        player.getMessages().forEach(System.out::println);
    }
}
