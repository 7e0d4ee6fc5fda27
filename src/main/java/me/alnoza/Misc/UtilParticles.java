package me.alnoza.Misc;

import org.bukkit.Location;

public class UtilParticles {

	/**
	 * One dust particle of the colour, seen within 20 blocks.
	 */
	public static void display(int r, int g, int b, Location location) {
		ColoredParticle.RED_DUST.send(location, 20, r, g, b);
	}
}
