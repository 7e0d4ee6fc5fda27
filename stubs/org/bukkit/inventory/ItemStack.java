package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Stand-in for the Bukkit API's ItemStack (stubs/, not shipped). As on a server, getItemMeta hands
 * out a copy, and only setItemMeta changes the stack.
 */
public class ItemStack implements Cloneable {

	private Material type;
	private int amount;
	private short durability;
	private Meta meta;

	public ItemStack(Material type) {
		this(type, 1);
	}

	public ItemStack(Material type, int amount) {
		this(type, amount, (short) 0);
	}

	public ItemStack(Material type, int amount, short damage) {
		this.type = type;
		this.amount = amount;
		this.durability = damage;
	}

	public Material getType() {
		return type;
	}

	public boolean hasItemMeta() {
		return meta != null;
	}

	/**
	 * Never null here, even for AIR, where Bukkit returns null.
	 */
	public ItemMeta getItemMeta() {
		return meta == null ? new Meta() : meta.clone();
	}

	/**
	 * Always true; Bukkit refuses meta that does not fit the material.
	 */
	public boolean setItemMeta(ItemMeta itemMeta) {
		meta = itemMeta == null ? null : ((Meta) itemMeta).clone();
		return true;
	}

	@Override
	public ItemStack clone() {
		ItemStack copy = new ItemStack(type, amount, durability);
		copy.setItemMeta(meta);
		return copy;
	}

	/** For example: 1 DIAMOND_SWORD "§9§oDrachen Schwert" hidden flags, glow */
	@Override
	public String toString() {
		return amount + " " + type + (durability == 0 ? "" : ":" + durability) + (meta == null ? "" : meta);
	}

	private static class Meta implements ItemMeta {

		private String name;
		private List<String> lore;
		private Set<ItemFlag> flags = EnumSet.noneOf(ItemFlag.class);
		private Map<Enchantment, Integer> enchants = new LinkedHashMap<Enchantment, Integer>();

		public boolean hasDisplayName() {
			return name != null;
		}

		public String getDisplayName() {
			return name;
		}

		public void setDisplayName(String name) {
			this.name = name;
		}

		public void setLore(List<String> lore) {
			this.lore = new ArrayList<String>(lore);
		}

		public void addItemFlags(ItemFlag... itemFlags) {
			flags.addAll(Arrays.asList(itemFlags));
		}

		/**
		 * Ignores the level restriction and returns false on a changed level, where Bukkit checks
		 * limits and returns true.
		 */
		public boolean addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) {
			return enchants.put(enchantment, level) == null;
		}

		@Override
		public Meta clone() {
			Meta copy = new Meta();
			copy.name = name;
			copy.lore = lore;
			copy.flags.addAll(flags);
			copy.enchants.putAll(enchants);
			return copy;
		}

		@Override
		public String toString() {
			return (name == null ? "" : " \"" + name + "\"") + (lore == null ? "" : " lore " + lore)
					+ (flags.isEmpty() ? "" : " hidden flags") + (enchants.isEmpty() ? "" : ", glow");
		}
	}
}
