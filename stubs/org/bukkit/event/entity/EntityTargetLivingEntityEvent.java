package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

/** Stand-in for the Bukkit API's EntityTargetLivingEntityEvent (stubs/, not shipped). */
public class EntityTargetLivingEntityEvent extends EntityEvent {

	public EntityTargetLivingEntityEvent(Entity entity) {
		super(entity);
	}
}
