package me.alnoza.Misc;

import java.util.Arrays;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * The constructor makes the builder for an item, and the static modify() returns the builder made
 * last, so each modify() chain must follow its own constructor call.
 */
public class ItemModifier {

	private static ItemModifier last;
	private ItemStack item;
	private ItemMeta meta;

	public ItemModifier(ItemStack item) {
		this.item = item;
		this.meta = item.getItemMeta();
		last = this;
	}

	public static ItemModifier modify() {
		return last;
	}

	public ItemModifier setDisplayName(String name) {
		meta.setDisplayName(name);
		return this;
	}

	public ItemModifier setLore(String... lore) {
		meta.setLore(Arrays.asList(lore));
		return this;
	}

	public ItemModifier HideFlags() {
		meta.addItemFlags(ItemFlag.values());
		return this;
	}

	/**
	 * An enchantment only for the glint. Its line in the tooltip shows unless HideFlags() is used.
	 */
	public ItemModifier addGlow() {
		meta.addEnchant(Enchantment.DURABILITY, 1, true);
		return this;
	}

	/**
	 * Sets the meta on the item given to the constructor and returns that same item.
	 */
	public ItemStack build() {
		item.setItemMeta(meta);
		return item;
	}
}
