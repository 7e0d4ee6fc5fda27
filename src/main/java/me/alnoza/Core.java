/*
 * Plugin entry point: onLoad stores the instance that the static get() returns, and onEnable
 * registers the listeners, starts the repeating player-data save and creates the EffectManager.
 * PlayerData.save runs on that timer and once more in onDisable, so the data file is also written
 * at shutdown between timer runs.
 */
package me.alnoza;

import de.slikey.effectlib.EffectManager;

import me.alnoza.Data.PlayerData;
import me.alnoza.DevelAbilities.FruchtBarriere;
import me.alnoza.DevelAbilities.FruchtBomb;
import me.alnoza.DevelAbilities.FruchtLahm;
import me.alnoza.Listener.BasicListener;
import me.alnoza.Listener.DevelfruitEatHandler;
import me.alnoza.Listener.Explosion;
import me.alnoza.Listener.SwordDamageHandler;
import me.alnoza.Listener.VillagerTrade;

import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class Core extends JavaPlugin {

	private static Core instance;
	private static EffectManager em;

	@Override
	public void onEnable() {
		// Events
		Register<Core> r = new Register<Core>(this);
		r.registerEvents(VillagerTrade.class, SwordDamageHandler.class, DevelfruitEatHandler.class,
				FruchtLahm.class, FruchtBarriere.class, FruchtBomb.class, Explosion.class, BasicListener.class);
		
		// Data
		
		secureSave();
		
		System.out.println(" ");
		System.out.println("Finished!");
		System.out.println(" ");
		
		// em stays null until this line, so getEffects returns null if it is called earlier in
		// onEnable.
		em = new EffectManager(get());
	}
	
	@Override
	public void onDisable() {
		System.out.println("Saving Last...");
		PlayerData.save();
		System.out.println("Finished!");
	}
	
	@Override
	public void onLoad() {
		instance = this;
	}
	
	public static Core get() {
		return instance;
	}
	
	public static EffectManager getEffects() {
		return em;
	}

	/**
	 * Relies on the instance set in onLoad; the first save runs 20 ticks after scheduling, then
	 * every 1000 ticks (about 50 seconds at 20 ticks per second).
	 */
	public static void secureSave() {
		new BukkitRunnable() {

			@Override
			public void run() {
				System.out.println("Saving OnePiece...");
				PlayerData.save();
				System.out.println("Finished!");
			}
			
		}.runTaskTimer(Core.get(), 20L, 1000L);
	}
}
