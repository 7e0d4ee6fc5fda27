/*
 * Holds one villager trade as Bukkit ItemStacks, with a first input, an optional second input, an
 * output and a use limit. It converts to and from the server's internal recipe objects through
 * Reflection.
 */
package me.alnoza.Misc;

import org.bukkit.inventory.ItemStack;

public class MerchantOffer {

	/**
	 * Slot 0 is the first input, slot 1 the optional second input (null when absent), and slot 2
	 * the output.
	 */
	private ItemStack[] items = new ItemStack[3];
	/**
	 * With the default of Integer.MAX_VALUE, the trade is in effect unlimited unless setMaxUses
	 * lowers it.
	 */
	private int maxUses = Integer.MAX_VALUE;

	public MerchantOffer(ItemStack is1, ItemStack is2, ItemStack re) {
		items[0] = is1;
		items[1] = is2;
		items[2] = re;
	}

	public MerchantOffer(ItemStack is, ItemStack re) {
		this(is, null, re);
	}

	protected MerchantOffer(Reflection.NMSMerchantRecipe handle) {
		items[0] = Reflection.OBCCraftItemStack.asBukkitCopy(handle.getBuyItem1());
		items[1] = (handle.getBuyItem2() == null) ? null : Reflection.OBCCraftItemStack.asBukkitCopy(handle.getBuyItem2());
		items[2] = Reflection.OBCCraftItemStack.asBukkitCopy(handle.getBuyItem3());
	}

	/**
	 * Builds a new internal recipe on each call, choosing the two-item constructor when there is
	 * no second input. The use limit is applied afterwards.
	 */
	protected Reflection.NMSMerchantRecipe getHandle() {
		Reflection.NMSMerchantRecipe nms;
		if (items[1] == null) {
			nms = new Reflection.NMSMerchantRecipe(Reflection.OBCCraftItemStack.asNMSCopy(items[0]),
					Reflection.OBCCraftItemStack.asNMSCopy(items[2]));
		} else {
			nms = new Reflection.NMSMerchantRecipe(Reflection.OBCCraftItemStack.asNMSCopy(items[0]),
					Reflection.OBCCraftItemStack.asNMSCopy(items[1]),
					Reflection.OBCCraftItemStack.asNMSCopy(items[2]));
		}
		nms.setMaxUses(maxUses);
		return nms;
	}

	public ItemStack getFirstInput() {
		return items[0];
	}

	public ItemStack getSecondInput() {
		return items[1];
	}

	public ItemStack getOutput() {
		return items[2];
	}

	public int getMaxUses() {
		return maxUses;
	}

	public void setMaxUses(int maxUses) {
		this.maxUses = maxUses;
	}

	/**
	 * The clone shares this offer's ItemStack references, since the constructor stores its
	 * arguments as given; only maxUses is copied as a value.
	 */
	@Override
	public MerchantOffer clone() {
		MerchantOffer clone = new MerchantOffer(getFirstInput(), getSecondInput(), getOutput());
		clone.setMaxUses(getMaxUses());
		return clone;
	}
	
}
