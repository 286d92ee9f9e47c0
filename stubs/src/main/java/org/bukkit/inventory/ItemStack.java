// Bukkit API stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.material.MaterialData;

public class ItemStack {
    private final Material type;
    private int amount;
    private final byte data;

    public ItemStack(Material type, int amount, int data) {
        this.type = type;
        this.amount = amount;
        this.data = (byte) data;
    }

    public Material getType() { return type; }

    public int getTypeId() { return type.getId(); }

    public MaterialData getData() { return new MaterialData(data); }

    public int getAmount() { return amount; }

    public void setAmount(int amount) { this.amount = amount; }

    public boolean isSimilar(ItemStack other) { return type == other.type && data == other.data; }

    /**
     * Unlike Bukkit's format, this prints type:data x amount.
     */
    @Override
    public String toString() { return type + ":" + data + " x " + amount; }
}
