package org.bukkit.entity;

import java.util.List;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.util.Vector;

/** Stand-in for the Bukkit API's Entity (stubs/, not shipped). */
public interface Entity {

	Location getLocation();

	World getWorld();

	EntityType getType();

	void setVelocity(Vector velocity);

	List<Entity> getNearbyEntities(double x, double y, double z);

	boolean isOnGround();

	void setFireTicks(int ticks);

	void setFallDistance(float distance);

	void remove();
}
