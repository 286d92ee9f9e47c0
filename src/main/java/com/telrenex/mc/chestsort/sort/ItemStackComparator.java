/*
 * Comparator type that SortManager takes to define an inventory order.
 */
package com.telrenex.mc.chestsort.sort;

import java.util.Comparator;

import org.bukkit.inventory.ItemStack;

public interface ItemStackComparator extends Comparator<ItemStack> {

}
