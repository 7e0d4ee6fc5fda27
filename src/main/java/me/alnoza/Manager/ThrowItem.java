/*
 * Schedules itself to run once per server tick for a thrown Item, and cancels itself on the first
 * hit or landing. Before the item is removed, a hit can set the target on fire and either outcome
 * can cause an explosion. start must be called after construction, because stop cancels the task
 * id that start stored.
 */
package me.alnoza.Manager;

import me.alnoza.Core;

import org.bukkit.Bukkit;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;

/**
 * Runs each tick on the server's thread, watching a thrown item until it hits another player or
 * lands.
 */
public class ThrowItem implements Runnable{

	private int task;
	private Player player;
	private double radius;
	private double damage;
	private boolean running;
	private boolean burn;
	private boolean explode;
	private Item item;
	
	
	/**
	 * Damages at most one player per tick, the first non-thrower found among nearby entities, and
	 * returns at once so that nothing else is handled after removal.
	 */
	@Override
	public void run() {
		if(running) {
			   // Searches a cube reaching radius blocks out on each axis from the item.
			   for(Entity entity : item.getNearbyEntities(radius, radius, radius)) {
				   if(entity instanceof Player) {
					   Player p = (Player) entity;
					   if(p != player) {
						   p.damage(damage);
						   if(burn) {
							   // 60 ticks is three seconds at the server's normal 20 ticks per
							   // second.
							   p.setFireTicks(60);
						   }
						   if(explode) {
							   item.getWorld().createExplosion(item.getLocation(), 3.3f);
						   }
						   item.remove();
						   this.stop();
						   return;
					   }
				   }
				   if(item.isOnGround()) {
					   if(explode) {
						   item.getWorld().createExplosion(item.getLocation(), 3.3f);
					   }
					   item.remove();
					   this.stop();
					   return;
				   }
				   if(item == null) {
					   this.stop();
				   }
			   }
			   // Handles landing when no entity is in range, since the loop body never runs on an
			   // empty list.
			   if(item.isOnGround()) {
				   if(explode) {
					   item.getWorld().createExplosion(item.getLocation(), 3.3f);
				   }
				   item.remove();
				   this.stop();
			}  
	    }
	}
	
	public ThrowItem(Player player, double radius, double damage, boolean burn, boolean explode, Item item) {
		this.player = player;
		this.radius = radius;
		this.damage = damage;
		this.burn = burn;
		this.item = item;
		this.explode = explode;
	}

	/**
	 * A delay of 0 and a period of 1 run the first check right away and then every tick; the
	 * returned id is kept for stop.
	 */
	public void start() {
		this.running = true;
		if(running) {
			this.task = Bukkit.getScheduler().scheduleSyncRepeatingTask(Core.get(), this, 0, 1);
		}
	}
	
	/**
	 * Clearing running first makes a run call that is already queued do nothing.
	 */
	public void stop() {
		this.running = false;
		Bukkit.getScheduler().cancelTask(this.task);
	}
	
	
}
