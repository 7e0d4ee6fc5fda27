/*
 * Wraps a Player to answer fruit questions from PlayerData; hasFruit compares the stored fruit
 * with the given one by reference.
 */
package me.alnoza;

import me.alnoza.Data.PlayerData;
import me.alnoza.Manager.Develfruit;

import org.bukkit.entity.Player;

public class Gamer {

	private Player p;
	
	public Gamer(Player p) {
		this.p = p;
	}
	
	public double getHealth() {
		return p.getHealth();
	}
	
	public boolean hasFruit(Develfruit d) {
		if(PlayerData.getDevelfruit(p) == d) {
			return true;
		}
		
		return false;
	}
	
	public boolean ownsDevelfruit() {
		for(Develfruit d : Develfruit.getTypes()) {
			// NONE is skipped, so a player whose stored fruit is NONE, including the missing-key
			// default, counts as owning no fruit.
			if(hasFruit(d) && !d.equals(Develfruit.NONE)) return true;
		}
		
		return false;
	}
}
