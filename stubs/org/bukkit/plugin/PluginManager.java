package org.bukkit.plugin;

import org.bukkit.event.Listener;

/** Stand-in for the Bukkit API's PluginManager (stubs/, not shipped). */
public interface PluginManager {

	void registerEvents(Listener listener, Plugin plugin);
}
