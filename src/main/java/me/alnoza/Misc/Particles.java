/*
 * Names five particles, each tied to a Spigot effect, and shows them to chosen players. The range
 * overload collects the online players in the centre's world within range and hands them to the
 * list overload, which sends one playEffect to each of them with the given offsets, speed and
 * amount.
 */
package me.alnoza.Misc;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.entity.Player;

/**
 * Particles shown through Spigot's Player.spigot().playEffect.
 */
public enum Particles {

	SPELL_WITCH(Effect.WITCH_MAGIC), CLOUD(Effect.CLOUD), MOB_SPELL(Effect.POTION_SWIRL),
	MOB_SPELL_AMBIENT(Effect.POTION_SWIRL_TRANSPARENT), RED_DUST(Effect.COLOURED_DUST);

	private Effect effect;

	private Particles(Effect effect) {
		this.effect = effect;
	}

	/**
	 * Shows the particle to every player in the location's world within range of it.
	 */
	public void display(float offsetX, float offsetY, float offsetZ, float speed, int amount, Location center, double range) {
		List<Player> players = new ArrayList<Player>();
		for (Player p : Bukkit.getOnlinePlayers()) {
			// The world test has to come first because Location.distance throws when the two
			// locations are in different worlds.
			if (p.getWorld().equals(center.getWorld()) && p.getLocation().distance(center) <= range) {
				players.add(p);
			}
		}
		display(offsetX, offsetY, offsetZ, speed, amount, center, players);
	}

	public void display(float offsetX, float offsetY, float offsetZ, float speed, int amount, Location center, List<Player> players) {
		for (Player p : players) {
			// Only the listed players see the particle, because it is sent to each player and not
			// to the world.
			p.spigot().playEffect(center, effect, 0, 0, offsetX, offsetY, offsetZ, speed, amount, 0);
		}
	}
}
