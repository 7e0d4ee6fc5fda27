package org.bukkit.entity;

/** Stand-in for the Bukkit API's Villager (stubs/, not shipped). */
public interface Villager extends LivingEntity {

	Profession getProfession();

	enum Profession {
		FARMER, LIBRARIAN, PRIEST, BLACKSMITH, BUTCHER
	}
}
