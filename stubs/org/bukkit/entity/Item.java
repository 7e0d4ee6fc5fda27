package org.bukkit.entity;

/** Stand-in for the Bukkit API's Item, a dropped item (stubs/, not shipped). */
public interface Item extends Entity {
}
