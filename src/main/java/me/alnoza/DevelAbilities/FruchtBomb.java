/*
 * Right-click ability for BOMB-fruit holders holding melon seeds: it throws a melon-seed item from
 * the eye through ThrowItem and starts a cooldown that is shown on the action bar. The static cd
 * map holds each player's cooldown progress by name, and while a name is in it, further clicks are
 * only cancelled.
 */
package me.alnoza.DevelAbilities;

import de.mavecrit.coreAPI.Actionbar.ActionBar;

import java.util.HashMap;

import me.alnoza.Core;
import me.alnoza.Gamer;
import me.alnoza.Manager.Develfruit;
import me.alnoza.Manager.ThrowItem;

import org.bukkit.Material;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scheduler.BukkitRunnable;

public class FruchtBomb implements Listener {
	public static HashMap<String, Integer> cd = new HashMap<String, Integer>();

	@EventHandler
	public void onBomb(PlayerInteractEvent e) {
		if (e.getAction().name().contains("RIGHT")) {
			if (e.getPlayer().getItemInHand().getType() == Material.MELON_SEEDS) {
				// A player without the fruit, or one still on cooldown, goes to the else branch,
				// which cancels the use and resends the inventory.
				if (new Gamer(e.getPlayer()).hasFruit(Develfruit.BOMB) && !cd.containsKey(e.getPlayer().getName())) {
					e.setCancelled(true);
					final Player p = e.getPlayer();
					Item drop = p.getWorld().dropItem(p.getEyeLocation(), new ItemStack(Material.MELON_SEEDS));
					drop.setVelocity(p.getLocation().getDirection().multiply(2));
					ThrowItem it = new ThrowItem(p, 1.0, 3.0, false, true, drop);
					it.start();
					// Runs every 3 ticks. i goes from 1 to 99 in cd, and at 100 the task stops and
					// removes the name, so the cooldown lasts about 300 ticks.
					new BukkitRunnable() {
						int i = 0;
						@Override
						public void run() {
							i++;
						if(i != 100) {
								cd.put(p.getName(), i);
								
								String message = "";
								// The filled part has ceil(i/5) bars and the rest has
								// floor((100-i)/5); at i=42 that is 9 and 11, 20 bars in all.
								for (int in = 0; in*5 < i; in++) {
									message += "|";
								}
								
								String left = "";
								for (int in = 0; in < (100-i)/5; in++) {
									left += "|";
								}
								
								// The bar shows only while melon seeds are in hand, but the count
								// keeps running either way.
								if(p.getItemInHand().getType() == Material.MELON_SEEDS) {
									ActionBar.sendBar(p, "§k"+ message + "§8§k"+ left+ " §c"+i + "%");
								}
							}else {
								this.cancel();
								cd.remove(p.getName());
								ActionBar.sendBar(p, "§aReady!");
							}
						}
					}.runTaskTimer(Core.get(), 0, 3);
					
					p.updateInventory();
				} else {
					e.setCancelled(true);
					e.getPlayer().updateInventory();
				}
			}
		}
	}
}
