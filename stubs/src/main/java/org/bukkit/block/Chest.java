// Bukkit API stand-in.
package org.bukkit.block;

import org.bukkit.Material;
import org.bukkit.inventory.Inventory;

/**
 * Here a chest is a block with its own inventory, not Bukkit's BlockState.
 */
public class Chest extends Block {
    private final Inventory inventory = new Inventory(27);

    public Chest() { super(Material.CHEST); }

    public Inventory getBlockInventory() { return inventory; }
}
