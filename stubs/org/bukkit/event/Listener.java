package org.bukkit.event;

/** Stand-in for the Bukkit API's Listener (stubs/, not shipped). */
public interface Listener {
}
