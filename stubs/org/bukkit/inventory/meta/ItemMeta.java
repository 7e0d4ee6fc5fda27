package org.bukkit.inventory.meta;

import java.util.List;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;

/** Stand-in for the Bukkit API's ItemMeta (stubs/, not shipped). */
public interface ItemMeta {

	boolean hasDisplayName();

	String getDisplayName();

	void setDisplayName(String name);

	void setLore(List<String> lore);

	void addItemFlags(ItemFlag... flags);

	boolean addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction);
}
