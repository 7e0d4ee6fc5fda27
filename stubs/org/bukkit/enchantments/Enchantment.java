package org.bukkit.enchantments;

/** Stand-in for the Bukkit API's Enchantment (stubs/, not shipped). */
public class Enchantment {

	public static final Enchantment DURABILITY = new Enchantment();
}
