/*
 * Replaces right-click interaction with villagers and witches by custom trade windows built from
 * Merchant and MerchantOffer, and stops witches from targeting anything. Blacksmiths sell every
 * sword type for gold ingots. Farmers sell food for gold nuggets and also offer the magma cream
 * neutralizer. Witches sell Paramecia develfruits. Each window is filled with offers, then bound
 * to the player and opened.
 */
package me.alnoza.Listener;

import me.alnoza.Manager.Develfruit;
import me.alnoza.Manager.DevelfruitType;
import me.alnoza.Manager.SwordType;
import me.alnoza.Misc.ItemModifier;
import me.alnoza.Misc.Merchant;
import me.alnoza.Misc.MerchantOffer;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.entity.Villager;
import org.bukkit.entity.Witch;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityTargetLivingEntityEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.inventory.ItemStack;

public class VillagerTrade implements Listener {

	@EventHandler
	public void onWitchAttack(EntityTargetLivingEntityEvent e) {
		if (e.getEntity() instanceof Witch) {
			e.setCancelled(true);
		}
	}

	@EventHandler
	public void onPlayerInteractEntity(PlayerInteractEntityEvent e) {
		Player p = e.getPlayer();
		if (e.getRightClicked() instanceof Villager) {
			// The event is cancelled for every villager, so professions other than blacksmith and
			// farmer get no window at all.
			e.setCancelled(true);
			Villager v = (Villager) e.getRightClicked();
			if (v.getProfession() == Villager.Profession.BLACKSMITH) {
				Merchant merchant = new Merchant();
				merchant.setTitle("§8Händler");
				// The loop count comes from values() but the entries come from VALUES, so VALUES
				// must hold at least that many entries.
				for (int i = 0; i < SwordType.values().length; i++) {
					SwordType st = SwordType.VALUES.get(i);
					ItemStack item = st.getItemStack();
					// The constructed ItemModifier is not kept. The item is replaced by the result
					// of the static modify() chain.
					new ItemModifier(item);
					if (st == SwordType.DRAGON) {
						item = ItemModifier.modify().setDisplayName(st.getName()).HideFlags().addGlow().build();
					} else {
						item = ItemModifier.modify().setDisplayName(st.getName()).HideFlags().build();
					}
					MerchantOffer offer = new MerchantOffer(new ItemStack(Material.GOLD_INGOT, st.getPrice()), item);
					merchant.addOffer(offer);
				}
				merchant.setCustomer(p);
				merchant.openTrading(p);
			}
			if (v.getProfession() == Villager.Profession.FARMER) {
				Merchant merchant = new Merchant();
				merchant.setTitle("§8Händler");
				merchant.addOffer(new MerchantOffer(new ItemStack(Material.GOLD_NUGGET, 3), new ItemStack(Material.BREAD, 1)));
				merchant.addOffer(new MerchantOffer(new ItemStack(Material.GOLD_NUGGET, 5), new ItemStack(Material.COOKED_CHICKEN, 1)));
				merchant.addOffer(new MerchantOffer(new ItemStack(Material.GOLD_NUGGET, 6), new ItemStack(Material.COOKED_FISH, 1)));
				merchant.addOffer(new MerchantOffer(new ItemStack(Material.GOLD_NUGGET, 7), new ItemStack(Material.COOKED_BEEF, 1)));

				// The eat handler only checks for the MAGMA_CREAM material, so any magma cream
				// right-click clears a develfruit, not just this named one.
				ItemStack item = new ItemStack(Material.MAGMA_CREAM);
				new ItemModifier(item);
				item = ItemModifier.modify().setDisplayName("Neutralizer").setLore("", "§7§oRemoves your develfruit").HideFlags().addGlow().build();

				// This offer lists 50 gold ingots and 30 gold nuggets alongside the neutralizer.
				merchant.addOffer(new MerchantOffer(new ItemStack(Material.GOLD_INGOT, 50), new ItemStack(Material.GOLD_NUGGET, 30), item));
				merchant.setCustomer(p);
				merchant.openTrading(p);
			}

		} else if (e.getRightClicked() instanceof Witch) {
			e.setCancelled(true);
			Merchant merchant = new Merchant();
			merchant.setTitle("§8Magier");
			for (Develfruit df : Develfruit.getTypes()) {
				// NONE is skipped even if its type is Paramecia.
				if (df.getDevelfruitType() == DevelfruitType.PARAMECIA && df != Develfruit.NONE) {
					ItemStack item = df.getItemStack();
					new ItemModifier(item);
					// The display name contains df.getName(), and the material comes from
					// getItemStack(). Both match what the eat handler compares, so the bought
					// fruit can be eaten.
					item = ItemModifier.modify().setDisplayName(df.getName() + " Fruit").setLore("", "§7Type: §6" + df.getDevelfruitType().getName()).HideFlags().addGlow()
							.build();

					MerchantOffer offer = new MerchantOffer(new ItemStack(Material.GOLD_INGOT, 50), item);
					merchant.addOffer(offer);
				}
			}
			merchant.setCustomer(p);
			merchant.openTrading(p);
		}
	}
}
