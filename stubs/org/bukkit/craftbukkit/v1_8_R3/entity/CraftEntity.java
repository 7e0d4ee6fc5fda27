package org.bukkit.craftbukkit.v1_8_R3.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.craftbukkit.v1_8_R3.CraftWorld;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.FallingBlock;
import org.bukkit.entity.Item;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Villager;
import org.bukkit.entity.Witch;
import org.bukkit.event.entity.EntityChangeBlockEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.util.Vector;

/**
 * Stand-in for the server's entities (stubs/, not shipped). What happens to one is printed as
 * "[name] what". Items and falling blocks fly under gravity until they reach a solid block.
 */
public class CraftEntity implements Entity {

	private final EntityType type;
	protected final String name;
	protected Location location;
	private Vector velocity = new Vector(0, 0, 0);
	private boolean onGround;

	public CraftEntity(EntityType type, String name, Location location) {
		this.type = type;
		this.name = name;
		this.location = location;
	}

	public void say(String text) {
		System.out.println("[" + name + "] " + text);
	}

	public Location getLocation() {
		return location.clone();
	}

	public World getWorld() {
		return location.getWorld();
	}

	public EntityType getType() {
		return type;
	}

	public void setVelocity(Vector velocity) {
		this.velocity = velocity;
	}

	/** Entities whose position lies within x, y and z of this one's. */
	public List<Entity> getNearbyEntities(double x, double y, double z) {
		// Positions are compared here; Bukkit grows the entity's bounding box by x, y and z and
		// returns the entities whose boxes intersect it.
		List<Entity> near = new ArrayList<Entity>();
		for (CraftEntity e : ((CraftWorld) getWorld()).entities) {
			if (e != this && Math.abs(e.location.getX() - location.getX()) <= x
					&& Math.abs(e.location.getY() - location.getY()) <= y
					&& Math.abs(e.location.getZ() - location.getZ()) <= z) {
				near.add(e);
			}
		}
		return near;
	}

	public boolean isOnGround() {
		return onGround;
	}

	public void setFireTicks(int ticks) {
		say("burns for " + ticks + " ticks");
	}

	/**
	 * Does nothing here; Bukkit sets the distance the entity counts as having fallen.
	 */
	public void setFallDistance(float distance) {
	}

	public void remove() {
		((CraftWorld) getWorld()).entities.remove(this);
	}

	/** One tick of flight; true on the tick it lands, on top of the solid block it reached. */
	public boolean move() {
		if (onGround) return false;
		Location next = getLocation().add(velocity.getX(), velocity.getY(), velocity.getZ());
		if (next.getBlock().getType().isSolid()) {
			location = next.add(0, Math.floor(next.getY()) + 1 - next.getY(), 0);
			say("lands at " + location);
			return onGround = true;
		}
		location = next;
		velocity = new Vector(velocity.getX(), velocity.getY() - 0.04, velocity.getZ()).multiply(0.98);
		return false;
	}

	public static class Living extends CraftEntity implements LivingEntity {

		private double health = 20;

		public Living(EntityType type, String name, Location location) {
			super(type, name, location);
		}

		public Location getEyeLocation() {
			return getLocation().add(0, 1.62, 0);
		}

		public boolean addPotionEffect(PotionEffect effect) {
			say("potion effect " + effect);
			return true;
		}

		/**
		 * Only lowers health here, to no less than 0; Bukkit's damage fires a damage event, and a
		 * living entity left at 0 health dies.
		 */
		public void damage(double amount) {
			health = Math.max(0, health - amount);
			say("takes " + amount + " damage, health " + health);
		}

		public double getHealth() {
			return health;
		}
	}

	public static class CraftItem extends CraftEntity implements Item {

		public CraftItem(String name, Location location) {
			super(EntityType.DROPPED_ITEM, name, location);
		}
	}

	/** Places its block where it lands, unless the EntityChangeBlockEvent is cancelled. */
	public static class CraftFallingBlock extends CraftEntity implements FallingBlock {

		private final Material material;
		private final byte data;

		public CraftFallingBlock(Location location, Material material, byte data) {
			super(EntityType.FALLING_BLOCK, "falling " + material, location);
			this.material = material;
			this.data = data;
		}

		/** The stand-in drops no items. */
		public void setDropItem(boolean drop) {
		}

		@Override
		public boolean move() {
			if (!super.move()) return false;
			Block block = location.getBlock();
			if (((CraftServer) Bukkit.getServer()).callEvent(new EntityChangeBlockEvent(this, block))) {
				block.setType(material);
				block.setData(data);
			}
			remove();
			return true;
		}
	}

	public static class CraftVillager extends Living implements Villager {

		private final Profession profession;

		public CraftVillager(Profession profession, Location location) {
			super(EntityType.VILLAGER, "villager", location);
			this.profession = profession;
		}

		public Profession getProfession() {
			return profession;
		}
	}

	public static class CraftWitch extends Living implements Witch {

		public CraftWitch(Location location) {
			super(EntityType.WITCH, "witch", location);
		}
	}
}
