/*
 * Handles right-clicks with a held item. A magma cream clears the player's develfruit. A named
 * item whose display name contains a fruit's name, and whose material matches that fruit, becomes
 * the player's develfruit, but only if the player has none yet. Granting a fruit empties the hand,
 * stores the fruit in PlayerData and adds the fruit's items one tick later. Item drops are blocked
 * for all players.
 */
package me.alnoza.Listener;

import me.alnoza.Core;
import me.alnoza.Data.PlayerData;
import me.alnoza.Gamer;
import me.alnoza.Manager.Develfruit;

import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scheduler.BukkitRunnable;

@SuppressWarnings("deprecation")
public class DevelfruitEatHandler implements Listener {

	@EventHandler
	public void onDevelfruitEat(PlayerInteractEvent e) {
		Player p = e.getPlayer();

		// Action names containing RIGHT cover right-clicks on air and on a block.
		if (e.getAction().name().contains("RIGHT")) {


			// There is no return here, so the name check below runs on the hand item that was just
			// set to air.
			if (p.getItemInHand().getType() == Material.MAGMA_CREAM) {
				PlayerData.setDevelfruit(p, Develfruit.NONE);
				p.sendMessage("§eYou neutralized your develfruit.");
				p.setItemInHand(new ItemStack(Material.AIR));
			}

			// Only named items can be develfruits
			if (!p.getItemInHand().hasItemMeta() || !p.getItemInHand().getItemMeta().hasDisplayName()) {
				return;
			}
			
			for (Develfruit d : Develfruit.getTypes()) {
				if (p.getItemInHand().getItemMeta().getDisplayName().contains(d.getName())) {
					if (p.getItemInHand().getType() == d.getItemStack().getType()) {

						Gamer g = new Gamer(p);
						
						if(!g.ownsDevelfruit()) {
							p.setItemInHand(new ItemStack(Material.AIR));
							
							PlayerData.setDevelfruit(p, d);
							p.playSound(p.getLocation(), Sound.HORSE_DEATH, 1, 1);
							p.sendMessage("§c§lYou ate the " + d.getName() + " Fruit!");
							p.sendMessage("§7§oYou are unable to swim now.");
							
							new BukkitRunnable() {
								public void run() {
									// Schwuppditch and Stich come without items.
									if(d.getItems() != null) {
										for(ItemStack item : d.getItems()) {
											p.getInventory().addItem(item);
										}
									}
									p.updateInventory();
								}
								
							}.runTaskLater(Core.get(), 1L);
							
						}
						
						else {
							p.sendMessage("§c§oYou just can eat one develfruit.");
						}

					}
					// The loop stops at the first fruit whose name appears in the display name,
					// even if the material differs, so later fruits are never tried.
					break;
				}
			}

		}
	}

	@EventHandler
	public void onDrop(PlayerDropItemEvent e) {
		// Cancels every drop, not only develfruit items.
		e.setCancelled(true);
	}

}
