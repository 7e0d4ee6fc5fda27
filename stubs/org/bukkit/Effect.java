package org.bukkit;

/** Stand-in for the Bukkit API's Effect (stubs/, not shipped): the particles the plug-in shows. */
public enum Effect {
	WITCH_MAGIC, CLOUD, POTION_SWIRL, POTION_SWIRL_TRANSPARENT, COLOURED_DUST
}
