// Bukkit API stand-in.
package org.bukkit.inventory;

import java.util.Arrays;

public class Inventory {
    private final ItemStack[] slots;

    public Inventory(int size) { slots = new ItemStack[size]; }

    public ItemStack[] getContents() { return slots.clone(); }

    public void setContents(ItemStack[] items) {
        clear();
        System.arraycopy(items, 0, slots, 0, items.length);
    }

    public void clear() { Arrays.fill(slots, null); }

    /**
     * Overflow is dropped here, unlike Bukkit, which returns leftovers in a map.
     */
    public void addItem(ItemStack item) {
        int left = item.getAmount();
        for(ItemStack slot : slots) {
            if(slot != null && slot.isSimilar(item)) {
                int moved = Math.min(left, 64 - slot.getAmount());
                slot.setAmount(slot.getAmount() + moved);
                left -= moved;
            }
        }
        for(int i = 0; i < slots.length && left > 0; i++) {
            if(slots[i] == null) {
                slots[i] = new ItemStack(item.getType(), Math.min(left, 64), item.getData().getData());
                left -= slots[i].getAmount();
            }
        }
    }
}
