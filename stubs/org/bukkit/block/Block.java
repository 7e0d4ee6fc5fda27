package org.bukkit.block;

import org.bukkit.Chunk;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;

/** Stand-in for the Bukkit API's Block (stubs/, not shipped). */
public interface Block {

	Material getType();

	void setType(Material type);

	boolean setTypeId(int type, boolean applyPhysics);

	byte getData();

	void setData(byte data);

	Location getLocation();

	BlockState getState();

	Chunk getChunk();

	World getWorld();
}
