package org.bukkit.event.player;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

/** Stand-in for the Bukkit API's PlayerInteractEntityEvent (stubs/, not shipped). */
public class PlayerInteractEntityEvent extends PlayerEvent {

	private final Entity clicked;

	public PlayerInteractEntityEvent(Player who, Entity clicked) {
		super(who);
		this.clicked = clicked;
	}

	public Entity getRightClicked() {
		return clicked;
	}
}
