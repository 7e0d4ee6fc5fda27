package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

/** Stand-in for the Bukkit API's BukkitRunnable (stubs/, not shipped): a task that can cancel itself. */
public abstract class BukkitRunnable implements Runnable {

	private BukkitTask task;

	public BukkitTask runTaskLater(Plugin plugin, long delay) {
		return task = Bukkit.getScheduler().runTaskLater(plugin, this, delay);
	}

	public BukkitTask runTaskTimer(Plugin plugin, long delay, long period) {
		return task = Bukkit.getScheduler().runTaskTimer(plugin, this, delay, period);
	}

	public void cancel() {
		Bukkit.getScheduler().cancelTask(task.getTaskId());
	}
}
