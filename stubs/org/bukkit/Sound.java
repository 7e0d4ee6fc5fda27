package org.bukkit;

/** Stand-in for the Bukkit API's Sound (stubs/, not shipped): the sounds the plug-in plays. */
public enum Sound {
	FUSE, BLAZE_DEATH, HORSE_DEATH
}
