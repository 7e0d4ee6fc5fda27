package org.bukkit.event.entity;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;

/** Stand-in for the Bukkit API's EntityChangeBlockEvent (stubs/, not shipped). */
public class EntityChangeBlockEvent extends EntityEvent {

	private final Block block;

	public EntityChangeBlockEvent(Entity entity, Block block) {
		super(entity);
		this.block = block;
	}

	public Block getBlock() {
		return block;
	}
}
