package org.bukkit.inventory;

/** Stand-in for the Bukkit API's ItemFlag (stubs/, not shipped): the parts of a tooltip to hide. */
public enum ItemFlag {
	HIDE_ENCHANTS, HIDE_ATTRIBUTES, HIDE_UNBREAKABLE, HIDE_DESTROYS, HIDE_PLACED_ON, HIDE_POTION_EFFECTS
}
