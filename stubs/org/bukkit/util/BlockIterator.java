package org.bukkit.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.block.Block;

/**
 * Stand-in for the Bukkit API's BlockIterator (stubs/, not shipped): the blocks along the view of
 * a location, in order, up to maxDistance blocks away.
 */
public class BlockIterator implements Iterator<Block> {

	private final Iterator<Block> blocks;

	public BlockIterator(Location start, double yOffset, int maxDistance) {
		Vector direction = start.getDirection();
		List<Block> list = new ArrayList<Block>();
		for (double d = 0; d <= maxDistance; d += 0.05) {
			Block block = start.clone().add(direction.getX() * d, yOffset + direction.getY() * d, direction.getZ() * d)
					.getBlock();
			// The stand-in world hands out one object per block.
			if (list.isEmpty() || list.get(list.size() - 1) != block) list.add(block);
		}
		blocks = list.iterator();
	}

	public boolean hasNext() {
		return blocks.hasNext();
	}

	public Block next() {
		return blocks.next();
	}
}
