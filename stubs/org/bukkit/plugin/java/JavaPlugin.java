package org.bukkit.plugin.java;

import org.bukkit.plugin.Plugin;

/** Stand-in for the Bukkit API's JavaPlugin (stubs/, not shipped). */
public abstract class JavaPlugin implements Plugin {

	public void onLoad() {
	}

	public void onEnable() {
	}

	public void onDisable() {
	}
}
