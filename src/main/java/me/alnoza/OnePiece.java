/*
 * Holds the world named "world", looked up once when the class first initialises, and builds the
 * three ability items. Their materials are what the listeners check: ender pearl for LAHM, nether
 * star for BARRIERE and melon seeds for BOMB.
 */
package me.alnoza;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.inventory.ItemStack;

public class OnePiece {

	private static World world = Bukkit.getWorld("world");
	
	public static World getWorld() {
		return world;
	}
	
	/**
	 * The listeners check only the material, so the display name set here doesn't affect whether
	 * the ability fires.
	 */
	public static ItemStack lahm() {
		ItemStack item = new ItemStack(Material.ENDER_PEARL, 1);
		// The item reaches modify() only through this constructor call, so these two lines must
		// stay in this order.
		new me.alnoza.Misc.ItemModifier(item);
		item = me.alnoza.Misc.ItemModifier.modify().setDisplayName("§5Slow Beam").build();
		return item;
	}
	
	public static ItemStack bar() {
		ItemStack item = new ItemStack(Material.NETHER_STAR, 1);
		new me.alnoza.Misc.ItemModifier(item);
		item = me.alnoza.Misc.ItemModifier.modify().setDisplayName("§3Barriere").build();
		return item;
	}
	
	public static ItemStack bomb() {
		ItemStack item = new ItemStack(Material.MELON_SEEDS, 1);
		new me.alnoza.Misc.ItemModifier(item);
		item = me.alnoza.Misc.ItemModifier.modify().setDisplayName("§ePopel Bombe").build();
		return item;
	}
}
