package org.bukkit.plugin;

/** Stand-in for the Bukkit API's Plugin (stubs/, not shipped). */
public interface Plugin {

	void onLoad();

	void onEnable();

	void onDisable();
}
