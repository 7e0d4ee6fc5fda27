/*
 * Checks the villager and witch shops, witch targeting and the damage of the shop swords through
 * what the test server prints.
 */
package me.alnoza;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ShopTest extends ServerTest {

	@Test
	void shopsOpenTheServersTradeWindow() {
		String out = run("join Ute", "villager Ute BLACKSMITH");
		// Clicking a blacksmith is cancelled and instead opens the server's trade window titled
		// Händler, with each offer printed by the stub merchant recipe.
		expect(out, "(cancelled)", "[Ute] trade window §8Händler", "offer 1 GOLD_INGOT -> 1 WOOD_SWORD \"§7Schwert\" hidden flags (",
				"offer 45 GOLD_INGOT -> 1 DIAMOND_SWORD \"§9§oDrachen Schwert\" hidden flags, glow", "offer 45 GOLD_INGOT -> 1 GOLD_SWORD");
		// Eight pieces after splitting means seven blacksmith offers.
		assertTrue(out.split("offer").length == 8, out);
		// The neutralizer trade asks for two items, 50 gold ingots and 30 nuggets.
		expect(run("villager Ute FARMER"), "offer 3 GOLD_NUGGET -> 1 BREAD", "offer 7 GOLD_NUGGET -> 1 COOKED_BEEF",
				"offer 50 GOLD_INGOT + 30 GOLD_NUGGET -> 1 MAGMA_CREAM \"Neutralizer\" lore [, §7§oRemoves your develfruit] hidden flags, glow");
		out = run("villager Ute LIBRARIAN");
		expect(out, "(cancelled)");
		// A librarian click is cancelled but opens no window.
		assertFalse(out.contains("window"), out);
		out = run("witch Ute");
		expect(out, "(cancelled)", "trade window §8Magier", "offer 50 GOLD_INGOT -> 1 INK_SACK:5 \"Slow Fruit\" lore [, §7Type: §6Paramecia] hidden flags, glow",
				"\"Stich Fruit\"");
		// Six pieces means five witch offers.
		assertTrue(out.split("offer").length == 6, out);
	}

	@Test
	void witchesTargetNobody() {
		String out = run("join Wil", "target Wil");
		expect(out, "(cancelled)");
		// A witch's targeting is cancelled, so no targets line is printed.
		assertFalse(out.contains("targets"), out);
	}

	@Test
	void swordsSetTheDamage() {
		run("join Ivo", "join Jan", "hold Ivo DIAMOND_SWORD &9&oDrachen Schwert");
		expect(run("hit Ivo Jan"), "[Jan] takes 3.0 damage");
		String out = run("hold Ivo GOLD_AXE", "hit Ivo Jan", "hold Ivo STONE &7Stein", "hit Ivo Jan");
		// The gold axe sets Jan on fire for 40 ticks, and the Stein item deals 1.0 damage.
		expect(out, "[Jan] burns for 40 ticks", "[Jan] takes 1.0 damage");
		run("hold Ivo GOLD_SWORD &8Schatten Schwert");
		int blinded = 0;
		for (int i = 0; i < 60; i++) {
			if (run("hit Ivo Jan").contains("BLINDNESS 25")) blinded++;
		}
		// Blinding is left to chance, so across 60 hits some must blind Jan and some must not.
		assertTrue(blinded > 0 && blinded < 60, blinded + " of 60 hits blinded");
	}
}
