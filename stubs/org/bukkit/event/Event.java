package org.bukkit.event;

/**
 * Stand-in for the Bukkit API's Event (stubs/, not shipped). Every event the plug-in handles can
 * be cancelled, so the flag lives here.
 */
public abstract class Event {

	private boolean cancelled;

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
