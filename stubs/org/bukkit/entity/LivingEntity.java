package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.potion.PotionEffect;

/** Stand-in for the Bukkit API's LivingEntity (stubs/, not shipped). */
public interface LivingEntity extends Entity {

	Location getEyeLocation();

	boolean addPotionEffect(PotionEffect effect);

	void damage(double amount);

	double getHealth();
}
