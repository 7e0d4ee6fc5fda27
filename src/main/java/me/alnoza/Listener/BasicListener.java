/*
 * Sinks devel fruit owners in water. Each move event looks at the block the player is moving into,
 * and if it is water or still water and the player owns a fruit, their velocity is set straight
 * down.
 */
package me.alnoza.Listener;

import me.alnoza.Gamer;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.util.Vector;

public class BasicListener implements Listener {

	@EventHandler
	public void onMove(PlayerMoveEvent e) {
		Material m = e.getTo().getBlock().getType();
		// Devel fruit eaters cannot swim: in water they are pulled down.
		if ((m == Material.WATER || m == Material.STATIONARY_WATER) && new Gamer(e.getPlayer()).ownsDevelfruit()) {
			// This replaces the whole velocity, so sideways motion is lost too, and it happens
			// again on every move while the player stays in water.
			e.getPlayer().setVelocity(new Vector(0, -1, 0));
		}
	}
}
