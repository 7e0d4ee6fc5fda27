/*
 * Right-click ability for LAHM-fruit holders holding an ender pearl: it fires a beam up to 30
 * blocks along the eye direction that slows other players it passes, and it starts a cooldown
 * shown on the action bar. Two tasks run side by side: one counts the cooldown in the static cd
 * map keyed by player name, and the other steps the beam forward one block at a time. Clicks are
 * only cancelled while the player's name is in cd.
 */
package me.alnoza.DevelAbilities;

import de.mavecrit.coreAPI.Actionbar.ActionBar;

import java.util.HashMap;

import me.alnoza.Core;
import me.alnoza.Gamer;
import me.alnoza.Manager.Develfruit;
import me.alnoza.Misc.Particles;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.BlockIterator;

public class FruchtLahm implements Listener {
	public static HashMap<String, Integer> cd = new HashMap<String, Integer>();

	@EventHandler
	public void onLahm(PlayerInteractEvent e) {
		if (e.getAction().name().contains("RIGHT")) {
			if (e.getPlayer().getItemInHand().getType() == Material.ENDER_PEARL) {
				if (new Gamer(e.getPlayer()).hasFruit(Develfruit.LAHM) && !cd.containsKey(e.getPlayer().getName())) {
					e.setCancelled(true);
					final Player p = e.getPlayer();
					Location location = p.getEyeLocation();
					// The iterator is created once and shared with the beam task, which takes one
					// block from it per run; the 0 is the vertical offset.
					final BlockIterator beamBlocks = new BlockIterator(location, 0, 30);
					p.updateInventory();
					p.getWorld().playSound(p.getLocation(), Sound.BLAZE_DEATH, 4, 4);
					
					// Uses the same 100-step bar as the bomb but runs every 15 ticks, so the
					// cooldown lasts about 1500 ticks; at i=42 the bar shows 9 filled and 11 empty
					// bars.
					new BukkitRunnable() {
						int i = 0;
						@Override
						public void run() {
							i++;
						if(i != 100) {
								cd.put(p.getName(), i);
								
								String message = "";
								for (int in = 0; in*5 < i; in++) {
									message += "|";
								}
								
								String left = "";
								for (int in = 0; in < (100-i)/5; in++) {
									left += "|";
								}
								
								if(p.getItemInHand().getType() == Material.ENDER_PEARL) {
									ActionBar.sendBar(p, "§k"+ message + "§8§k"+ left+ " §c"+i + "%");
								}
							}else {
								this.cancel();
								cd.remove(p.getName());
								ActionBar.sendBar(p, "§aReady!");
							}
						}
					}.runTaskTimer(Core.get(), 0, 15);
					
					p.updateInventory();
					
					// After a 1-tick delay it advances one block every 4 ticks, so a full 30-block
					// beam takes about 120 ticks before the iterator runs dry and the task cancels
					// itself.
					new BukkitRunnable() {
						public void run() {
							if (beamBlocks.hasNext()) {
								Location beamBlock = beamBlocks.next().getLocation();

								Particles.SPELL_WITCH.display(0.3f, 0.3f, 0.3f, 0.0f, 25, beamBlock, 50D);
								
								for (Player play : Bukkit.getOnlinePlayers()) {
									// The world check comes first because Location.distance throws
									// when the two locations are in different worlds.
									if(play != p && play.getWorld().equals(beamBlock.getWorld())) {
										if(play.getLocation().distance(beamBlock) < 2) {
											play.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 600, 255));
											play.addPotionEffect(new PotionEffect(PotionEffectType.SLOW_DIGGING, 600, 15));
										}
									}
								}
								
							} else {
								this.cancel();
							}
						}
					}.runTaskTimer(Core.get(), 1, 4);
					
				} else {
					e.setCancelled(true);
					e.getPlayer().updateInventory();
				}
			}
		}
	}
}
