package org.bukkit.entity;

/** Stand-in for the Bukkit API's Witch (stubs/, not shipped). */
public interface Witch extends LivingEntity {
}
