/*
 * Shows coloured particles by passing RGB values to the Particles constant that has the same name.
 */
package me.alnoza.Misc;

import java.util.List;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public enum ColoredParticle {

	MOB_SPELL("MOB_SPELL"), MOB_SPELL_AMBIENT("MOB_SPELL_AMBIENT"), RED_DUST("RED_DUST");

	String name;
	
	private ColoredParticle(String name) {
        this.name = name;
    }

	/**
	 * Each 0 to 255 component becomes a fraction, so r=255 gives 1.0 and r=128 gives about 0.502.
	 */
	public void send(Location l, List<Player> players, int r, int g, int b) {
		// colour components are passed as 0..1 offsets
		Particles.valueOf(name).display(r / 255F, g / 255F, b / 255F, 1, 0, l, players);
	}

	/**
	 * The annotation silences the deprecation warning from the distance-based display overload.
	 */
	@SuppressWarnings("deprecation")
	public void send(Location l, int distance, int r, int g, int b) {
		Particles.valueOf(name).display(r / 255F, g / 255F, b / 255F, 1, 0, l, distance);
	}
	
}
