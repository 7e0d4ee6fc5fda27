package net.minecraft.server.v1_8_R3;

import java.util.ArrayList;

/** Stand-in for the server's MerchantRecipeList (stubs/, not shipped). */
public class MerchantRecipeList extends ArrayList<MerchantRecipe> {

	private static final long serialVersionUID = 1L;
}
