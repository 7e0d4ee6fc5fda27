package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;

/** Stand-in for the Bukkit API's PlayerInteractEvent (stubs/, not shipped). */
public class PlayerInteractEvent extends PlayerEvent {

	private final Action action;

	public PlayerInteractEvent(Player who, Action action) {
		super(who);
		this.action = action;
	}

	public Action getAction() {
		return action;
	}
}
