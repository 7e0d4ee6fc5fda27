package org.bukkit.event;

/** Stand-in for the Bukkit API's EventPriority (stubs/, not shipped): handlers run from LOWEST on. */
public enum EventPriority {
	LOWEST, LOW, NORMAL, HIGH, HIGHEST, MONITOR
}
