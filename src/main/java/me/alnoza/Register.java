package me.alnoza;

import org.bukkit.Bukkit;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;

/**
 * Creates one instance of each listener class and registers it with the server for the plugin.
 */
public class Register<T extends Plugin> {

	private T plugin;

	public Register(T plugin) {
		this.plugin = plugin;
	}

	@SafeVarargs
	public final void registerEvents(Class<? extends Listener>... listeners) {
		for (Class<? extends Listener> listener : listeners) {
			try {
				Bukkit.getPluginManager().registerEvents(listener.newInstance(), plugin);
			} catch (InstantiationException | IllegalAccessException e) {
				e.printStackTrace();
			}
		}
	}
}
