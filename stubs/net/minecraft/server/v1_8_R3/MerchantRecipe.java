package net.minecraft.server.v1_8_R3;

/** Stand-in for the server's MerchantRecipe (stubs/, not shipped): one trade of a merchant. */
public class MerchantRecipe {

	private ItemStack buyingItem1;
	private ItemStack buyingItem2;
	private ItemStack sellingItem;
	private int maxUses = 7;

	public MerchantRecipe(ItemStack buyingItem1, ItemStack buyingItem2, ItemStack sellingItem) {
		this.buyingItem1 = buyingItem1;
		this.buyingItem2 = buyingItem2;
		this.sellingItem = sellingItem;
	}

	public MerchantRecipe(ItemStack buyingItem, ItemStack sellingItem) {
		this(buyingItem, null, sellingItem);
	}

	public ItemStack getBuyItem1() {
		return buyingItem1;
	}

	public ItemStack getBuyItem2() {
		return buyingItem2;
	}

	public ItemStack getBuyItem3() {
		return sellingItem;
	}

	/**
	 * Prints the trade for the tests, unlike the server's class, which has no text form.
	 */
	@Override
	public String toString() {
		return buyingItem1 + (buyingItem2 == null ? "" : " + " + buyingItem2) + " -> " + sellingItem + " (" + maxUses
				+ " uses)";
	}
}
