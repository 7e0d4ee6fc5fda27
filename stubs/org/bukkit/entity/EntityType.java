package org.bukkit.entity;

/** Stand-in for the Bukkit API's EntityType (stubs/, not shipped). */
public enum EntityType {
	DROPPED_ITEM, FALLING_BLOCK, PRIMED_TNT, PLAYER, VILLAGER, WITCH
}
