// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player implements CommandSender {
    private final List<String> messages = new ArrayList<>();
    private final Inventory inventory = new Inventory(36);
    private final Inventory enderChest = new Inventory(27);

    @Override
    public void sendMessage(String message) { messages.add(message); }

    public List<String> getMessages() { return messages; }

    public Inventory getInventory() { return inventory; }

    public Inventory getEnderChest() { return enderChest; }
}
