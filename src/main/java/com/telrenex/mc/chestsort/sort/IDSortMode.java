/*
 * Sort order that puts stacks by numeric type id, then by data byte, then larger amount first,
 * with empty slots last. The sort method hands itself to SortManager as the comparator.
 */
package com.telrenex.mc.chestsort.sort;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class IDSortMode implements ItemStackComparator {

    public void sort(Inventory toSort) {
        SortManager.sortInventory(toSort, this);
    }

    @Override
    public int compare(ItemStack first, ItemStack second) {
        // empty slots go last
        if(first == null)
            return second == null ? 0 : 1;

        if(second == null)
            return -1;

        // For example, stone (id 1) before dirt (id 3): compare returns -1.
        if(first.getTypeId() > second.getTypeId()) {
            return 1;
        } else if(first.getTypeId() < second.getTypeId()) {
            return -1;
        } else {
            if(first.getData().getData() > second.getData().getData()) {
                return 1;
            } else if(first.getData().getData() < second.getData().getData()) {
                return -1;
            } else {
                // Equal type and data: a 64 stack comes before a 10 stack, since a larger amount
                // returns -1.
                if(first.getAmount() > second.getAmount()) {
                    return -1;
                } else if(first.getAmount() < second.getAmount()) {
                    return 1;
                } else {
                    return 0;
                }
            }
        }
    }
}
