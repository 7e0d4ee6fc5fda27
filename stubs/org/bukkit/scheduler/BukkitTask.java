package org.bukkit.scheduler;

/** Stand-in for the Bukkit API's BukkitTask (stubs/, not shipped). */
public interface BukkitTask {

	int getTaskId();
}
