/*
 * Sets melee damage for players based on the held item's display name and adds hit effects. Every
 * SwordType whose name appears in the display name, ignoring case, sets the damage. There is no
 * break, so the last matching type wins.
 */
package me.alnoza.Listener;

import java.util.Random;

import me.alnoza.Manager.SwordType;

import org.bukkit.Material;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class SwordDamageHandler implements Listener {

	private static Random r = new Random();

	@EventHandler
	public void onEntityDamageEntity(EntityDamageByEntityEvent event) {
		if (event.getDamager() instanceof Player) {
			Player player = (Player) event.getDamager();
			// Only named items can be special swords
			if (player.getItemInHand().hasItemMeta() && player.getItemInHand().getItemMeta().hasDisplayName()) {
				for (SwordType st : SwordType.getTypes()) {
					if (player.getItemInHand().getItemMeta().getDisplayName().toLowerCase()
							.contains(st.getName().toLowerCase())) {
						event.setDamage(st.getDamage());

						if (st.equals(SwordType.KIKONOM)) {
							// nextInt(5) == 2 gives a one-in-five chance. The blindness lasts 25
							// ticks at amplifier 424.
							if (r.nextInt(5) == 2 && event.getEntity() instanceof LivingEntity) {
								((LivingEntity) event.getEntity())
										.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 25, 424));
							}
						}

					}
				}
			}
			// This does not depend on the name check: any gold axe sets the target burning for 40
			// ticks.
			if (player.getItemInHand().getType() == Material.GOLD_AXE) {
				event.getEntity().setFireTicks(40);
			}

		}
	}
}
