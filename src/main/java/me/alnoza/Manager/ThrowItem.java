package me.alnoza.Manager;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;

/**
 * Runs on its own thread, watching a thrown item until it hits another player or lands.
 */
public class ThrowItem implements Runnable{

	private Thread tread;
	private Player player;
	private double radius;
	private double damage;
	private boolean running;
	private boolean burn;
	private boolean explode;
	private Item item;
	
	
	@Override
	public void run() {
		while(running) {
			   for(Entity entity : item.getNearbyEntities(radius, radius, radius)) {
				   if(entity instanceof Player) {
					   Player p = (Player) entity;
					   // The thrower is skipped, so only other players can be hit.
					   if(p != player) {
						   p.damage(damage);
						   if(burn) {
							   // 60 ticks is three seconds at 20 ticks per second.
							   p.setFireTicks(60);
						   }
						   if(explode) {
							   // Explosion power 3.3 at the item's position, used both on a hit
							   // and on landing.
							   item.getWorld().createExplosion(item.getLocation(), 3.3f);
						   }
						   item.remove();
						   this.stop();
					   }
				   }
				   if(item.isOnGround()) {
					   if(explode) {
						   item.getWorld().createExplosion(item.getLocation(), 3.3f);
					   }
					   item.remove();
					   this.stop();
				   }
				   if(item == null) {
					   this.stop();
				   }
				   
				try {
					// Pauses 25 ms after each nearby entity is checked.
					Thread.sleep(25);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			   }
			   // Also checked outside the entity loop, so an item that lands with nobody nearby is
			   // still removed.
			   if(item.isOnGround()) {
				   if(explode) {
					   item.getWorld().createExplosion(item.getLocation(), 3.3f);
				   }
				   item.remove();
				   this.stop();
			}  
	    }
	}
	
	/**
	 * The web flag sets explode.
	 */
	public ThrowItem(Player player, double radius, double damage, boolean burn, boolean web, Item item) {
		this.player = player;
		this.radius = radius;
		this.damage = damage;
		this.burn = burn;
		this.item = item;
		this.explode = web;
		tread = new Thread(this);
	}

	public void start() {
		this.running = true;
		if(running) {
			this.tread.start();
		}
	}
	
	@SuppressWarnings("deprecation")
	public void stop() {
		this.running = false;
		this.tread.stop();
	}
	
	
}
