package org.bukkit.entity;

import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.Sound;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/** Stand-in for the Spigot API's Player (stubs/, not shipped). */
public interface Player extends LivingEntity, OfflinePlayer {

	String getName();

	void sendMessage(String message);

	ItemStack getItemInHand();

	void setItemInHand(ItemStack item);

	PlayerInventory getInventory();

	void updateInventory();

	void playSound(Location location, Sound sound, float volume, float pitch);

	Spigot spigot();

	/** Spigot's additions to the player. */
	class Spigot {

		public void playEffect(Location location, Effect effect, int id, int data, float offsetX, float offsetY,
				float offsetZ, float speed, int particleCount, int radius) {
			throw new UnsupportedOperationException();
		}
	}
}
