package net.minecraft.server.v1_8_R3;

/** Stand-in for the server's merchant interface (stubs/, not shipped): what a trade window shows. */
public interface IMerchant {

	MerchantRecipeList getOffers(EntityPlayer player);

	IChatBaseComponent getScoreboardDisplayName();
}
