package net.minecraft.server.v1_8_R3;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;

/** Stand-in for the server's player entity (stubs/, not shipped): opens trade windows by printing them. */
public class EntityPlayer {

	private final CraftPlayer player;

	public EntityPlayer(CraftPlayer player) {
		this.player = player;
	}

	public void openTrade(IMerchant merchant) {
		player.say("trade window " + merchant.getScoreboardDisplayName().getText());
		for (MerchantRecipe recipe : merchant.getOffers(this)) {
			player.say("  offer " + recipe);
		}
	}
}
