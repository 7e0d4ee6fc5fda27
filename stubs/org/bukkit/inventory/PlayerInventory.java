package org.bukkit.inventory;

import java.util.HashMap;

/** Stand-in for the Bukkit API's PlayerInventory (stubs/, not shipped). */
public interface PlayerInventory {

	/** Returns the items that did not fit. */
	HashMap<Integer, ItemStack> addItem(ItemStack... items);
}
