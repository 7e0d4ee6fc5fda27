package de.mavecrit.coreAPI.Actionbar;

import org.bukkit.entity.Player;

/** Stand-in for CoreAPI's ActionBar (stubs/, not shipped): prints the bar the player would see. */
public class ActionBar {

	public static void sendBar(Player player, String message) {
		System.out.println("[" + player.getName() + " bar] " + message);
	}
}
