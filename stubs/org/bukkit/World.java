package org.bukkit;

import org.bukkit.block.Block;
import org.bukkit.entity.FallingBlock;
import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;

/** Stand-in for the Bukkit API's World (stubs/, not shipped). */
public interface World {

	Block getBlockAt(Location location);

	void playSound(Location location, Sound sound, float volume, float pitch);

	Item dropItem(Location location, ItemStack item);

	FallingBlock spawnFallingBlock(Location location, Material material, byte data);

	boolean createExplosion(Location location, float power);
}
