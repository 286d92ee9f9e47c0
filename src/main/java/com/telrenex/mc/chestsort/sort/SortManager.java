/*
 * Sorts an inventory by copying its slots, sorting them with a comparator, clearing it and adding
 * the non-empty stacks back in order. The one-argument form uses IDSortMode and ignores the
 * success flag.
 */
package com.telrenex.mc.chestsort.sort;

import java.util.Arrays;
import java.util.List;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class SortManager {

    public static void sortInventory(Inventory toSort) {
        sortInventory(toSort, new IDSortMode());
    }

    public static boolean sortInventory(Inventory toSort, ItemStackComparator comparator) {
        try {
            // Arrays.asList gives a fixed-size list backed by the contents array, which still
            // allows sorting in place.
            List<ItemStack> itemsInInv = Arrays.asList(toSort.getContents());
            itemsInInv.sort(comparator);
            toSort.clear();
            for(ItemStack item : itemsInInv) {
                if(item == null)
                    continue;

                // addItem fills matching partial stacks and then the first free slot, so the
                // sorted order becomes the slot order and equal stacks may merge.
                toSort.addItem(item);
            }
            return true;
        }catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

}
