/*
 * Keeps per-player stats in one YAML file, plugins/OnePiece/data.yml, which is loaded once when
 * the class initialises and held in the static config. Each setter only changes that in-memory
 * config, and nothing reaches disk until save() runs. Keys are nested under the player's UUID, for
 * example "<uuid>.Berrys".
 */
package me.alnoza.Data;

import java.io.File;
import java.io.IOException;

import me.alnoza.Manager.Develfruit;
import me.alnoza.Manager.PlayerType;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class PlayerData {
	
	public static File configFile = new File("plugins/OnePiece", "data.yml");
	public static FileConfiguration config = YamlConfiguration.loadConfiguration(configFile);

	public static void save() {
		// Fills in default values for each known offline player who has no UUID section yet, so
		// after a save the file has a section for each of them.
		for (OfflinePlayer p : Bukkit.getOfflinePlayers()) {
			if(!config.contains(p.getUniqueId().toString())) setDefault(p);
		}
		
		try {
			config.save(configFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Leaves Develfruit unset, so getDevelfruit reads the missing key as NONE (-1).
	 */
	public static void setDefault(OfflinePlayer p) {
		setBerry(p, 0);
		setBounty(p, 0);
		setType(p, PlayerType.BEWOHNER);
	}
	
	public static void setBerry(OfflinePlayer p, long berry) {
		config.set(p.getUniqueId() + ".Berrys", berry);
	}
	
	/**
	 * Berrys is stored as a long but read with getInt; a missing key reads as 0.
	 */
	public static int getBerry(OfflinePlayer p) {
		return config.getInt(p.getUniqueId() + ".Berrys");
	}
	
	public static void setBounty(OfflinePlayer p, long bounty) {
		config.set(p.getUniqueId() + ".Bounty", bounty);
	}
	
	public static int getBounty(OfflinePlayer p) {
		return config.getInt(p.getUniqueId() + ".Bounty");
	}
	
	public static void setType(OfflinePlayer p, PlayerType type) {
		config.set(p.getUniqueId() + ".Type", type.getName());
	}
	
	public static PlayerType getType(OfflinePlayer p) {
		return PlayerType.get(config.getString(p.getUniqueId() + ".Type"));
	}
	
	public static void setDevelfruit(OfflinePlayer p, Develfruit fruit) {
		if(fruit == null) {
			config.set(p.getUniqueId() + ".Develfruit", -1);
		}else {
			config.set(p.getUniqueId() + ".Develfruit", fruit.getId());
		}
	}
	
	public static Develfruit getDevelfruit(OfflinePlayer p) {
		// The default -1 makes a player with no Develfruit key look the same as one set to null
		// through setDevelfruit.
		return Develfruit.get(config.getInt(p.getUniqueId() + ".Develfruit", -1));
	}

}
