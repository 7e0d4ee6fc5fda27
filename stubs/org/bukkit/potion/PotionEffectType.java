package org.bukkit.potion;

/** Stand-in for the Bukkit API's PotionEffectType (stubs/, not shipped). */
public class PotionEffectType {

	/**
	 * Only three of Bukkit's many types exist here.
	 */
	public static final PotionEffectType SLOW = new PotionEffectType("SLOW");
	public static final PotionEffectType SLOW_DIGGING = new PotionEffectType("SLOW_DIGGING");
	public static final PotionEffectType BLINDNESS = new PotionEffectType("BLINDNESS");

	private final String name;

	private PotionEffectType(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
