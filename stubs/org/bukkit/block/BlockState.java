package org.bukkit.block;

/** Stand-in for the Bukkit API's BlockState (stubs/, not shipped): a snapshot of a block. */
public interface BlockState {

	/** Writes the snapshot back to its block. */
	boolean update();
}
