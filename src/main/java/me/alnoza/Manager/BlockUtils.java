package me.alnoza.Manager;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;

public class BlockUtils {

	/**
	 * The locations of the blocks closer than radius to the centre's block. Hollow keeps only the
	 * outer shell, one block thick.
	 */
	public static List<Location> sphere(Location centre, int radius, boolean hollow) {
		List<Location> blocks = new ArrayList<Location>();
		for (int x = -radius; x <= radius; x++) {
			for (int y = -radius; y <= radius; y++) {
				for (int z = -radius; z <= radius; z++) {
					int dist = x * x + y * y + z * z;
					if (dist < radius * radius && !(hollow && dist < (radius - 1) * (radius - 1))) {
						blocks.add(new Location(centre.getWorld(), centre.getBlockX() + x, centre.getBlockY() + y, centre.getBlockZ() + z));
					}
				}
			}
		}
		return blocks;
	}
}
