package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

/** Stand-in for the Bukkit API's EntityDamageByEntityEvent (stubs/, not shipped). */
public class EntityDamageByEntityEvent extends EntityEvent {

	private final Entity damager;
	private double damage;

	public EntityDamageByEntityEvent(Entity damager, Entity damagee, double damage) {
		super(damagee);
		this.damager = damager;
		this.damage = damage;
	}

	public Entity getDamager() {
		return damager;
	}

	public void setDamage(double damage) {
		this.damage = damage;
	}

	/**
	 * Raw damage here; Bukkit applies armor and other modifiers.
	 */
	public double getFinalDamage() {
		return damage;
	}
}
