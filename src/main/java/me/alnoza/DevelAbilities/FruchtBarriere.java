/*
 * Right-click ability for players whose stored fruit is BARRIERE while they hold a nether star: it
 * wraps the player in a glass sphere of radius 4 and clears it again after 25 ticks. The static
 * map records only the time of a player's first right-click, keyed by name. That first click plays
 * the sound and stores the time, and each later click builds the barrier.
 */
package me.alnoza.DevelAbilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.alnoza.Core;
import me.alnoza.Gamer;
import me.alnoza.Manager.BlockUtils;
import me.alnoza.Manager.Develfruit;
import me.alnoza.Misc.UtilParticles;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.scheduler.BukkitRunnable;

public class FruchtBarriere implements Listener {
	private static HashMap<String, Long> map = new HashMap<String, Long>();

	@EventHandler
	public void onRightClick(PlayerInteractEvent event) {

		// Matches both RIGHT_CLICK_AIR and RIGHT_CLICK_BLOCK by their names.
		if (event.getAction().name().contains("RIGHT")) {
			if (event.getPlayer().getItemInHand().getType() == Material.NETHER_STAR) {
				if (new Gamer(event.getPlayer()).hasFruit(Develfruit.BARRIERE)) {
					final Player player = event.getPlayer();
					player.getWorld().playSound(player.getLocation(), Sound.FUSE, 3, 3);
					if (map.containsKey(player.getName())) {

						// Records only blocks that were air and were turned into glass, so the
						// cleanup can tell them apart.
						final List<Block> placed = new ArrayList<Block>();
						for (Location loc : BlockUtils.sphere(player.getLocation(), 4, true)) {
							if(loc.getBlock().getType() == Material.AIR) {
								loc.getBlock().setType(Material.GLASS);
								placed.add(loc.getBlock());
							}
							UtilParticles.display(0, 90, 255, loc);
						}

						// The centre is captured now, so the cleanup walks the same sphere even if
						// the player has moved away.
						final Location centre = player.getLocation();

						// After 25 ticks, clears the GLASS blocks in the same sphere that were placed
						// here, so glass that was there before stays.
						new BukkitRunnable() {

							@Override
							public void run() {
								for (Location loc : BlockUtils.sphere(centre, 4, true)) {
									// A placed block that was changed to something other than
									// glass during the 25 ticks is left alone.
									if(placed.contains(loc.getBlock()) && loc.getBlock().getType() == Material.GLASS) {
										loc.getBlock().setType(Material.AIR);
									}
									UtilParticles.display(0, 90, 255, loc);
								}
							}
						}.runTaskLater(Core.get(), 25);

					} else {
						map.put(player.getName(), System.currentTimeMillis());
					}
				}
			}
		}

	}
}
