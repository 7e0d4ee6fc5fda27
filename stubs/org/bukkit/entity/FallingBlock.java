package org.bukkit.entity;

/** Stand-in for the Bukkit API's FallingBlock (stubs/, not shipped). */
public interface FallingBlock extends Entity {

	void setDropItem(boolean drop);
}
