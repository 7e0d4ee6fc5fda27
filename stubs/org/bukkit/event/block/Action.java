package org.bukkit.event.block;

/** Stand-in for the Bukkit API's Action (stubs/, not shipped): the click the stand-in players make. */
public enum Action {
	RIGHT_CLICK_AIR
}
