package org.bukkit;

/** Stand-in for the Bukkit API's Chunk (stubs/, not shipped). */
public interface Chunk {

	boolean load();

	boolean unload();
}
