package org.bukkit.craftbukkit.v1_8_R3.entity;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import net.minecraft.server.v1_8_R3.EntityPlayer;

import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.util.Vector;

/**
 * Stand-in for CraftBukkit's player (stubs/, not shipped), played by the stand-in server. What the
 * player would see or hear is printed, chat as "[name] text".
 */
public class CraftPlayer extends CraftEntity.Living implements Player {

	private final List<ItemStack> inventory = new ArrayList<ItemStack>();
	private ItemStack hand = new ItemStack(Material.AIR);
	private EntityPlayer handle;

	public CraftPlayer(String name, Location location) {
		super(EntityType.PLAYER, name, location);
	}

	/**
	 * Moves the player without a PlayerTeleportEvent; Bukkit's teleport fires one and returns
	 * whether the player moved.
	 */
	public void teleport(Location to) {
		location = to;
	}

	public String getName() {
		return name;
	}

	/** Made from the name, as an offline-mode server does. */
	public UUID getUniqueId() {
		return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
	}

	public void sendMessage(String message) {
		say(message);
	}

	public ItemStack getItemInHand() {
		return hand;
	}

	public void setItemInHand(ItemStack item) {
		hand = item == null ? new ItemStack(Material.AIR) : item;
	}

	/**
	 * Every item fits here, so the returned map of leftovers is always empty; Bukkit's addItem
	 * returns the items that did not fit.
	 */
	public PlayerInventory getInventory() {
		return items -> {
			for (ItemStack item : items) {
				inventory.add(item);
				say("gets " + item);
			}
			return new HashMap<Integer, ItemStack>();
		};
	}

	public void updateInventory() {
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		say("hears " + sound);
	}

	@Override
	public void setVelocity(Vector velocity) {
		super.setVelocity(velocity);
		say("velocity " + velocity);
	}

	public Spigot spigot() {
		return new Spigot() {
			@Override
			public void playEffect(Location location, Effect effect, int id, int data, float offsetX, float offsetY,
					float offsetZ, float speed, int particleCount, int radius) {
				say("particle " + effect + " at " + location + " offset " + offsetX + "," + offsetY + "," + offsetZ);
			}
		};
	}

	public EntityPlayer getHandle() {
		if (handle == null) handle = new EntityPlayer(this);
		return handle;
	}
}
