package de.slikey.effectlib;

import org.bukkit.plugin.Plugin;

/**
 * Stand-in for EffectLib's EffectManager (stubs/, not shipped): the plug-in only creates one and
 * starts no effect with it.
 */
public class EffectManager {

	public EffectManager(Plugin owner) {
	}
}
