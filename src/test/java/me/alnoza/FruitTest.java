/*
 * Plays fruit scenarios on the test server and checks the printed events and the stored player
 * data. It covers eating a fruit and the one-fruit limit, the neutralizer, and the slow beam,
 * barrier, bomb and no-swimming abilities.
 */
package me.alnoza;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import me.alnoza.Data.PlayerData;
import me.alnoza.Manager.Develfruit;

import org.bukkit.Material;
import org.junit.jupiter.api.Test;

class FruitTest extends ServerTest {

	@Test
	void eatingGivesTheAbilityOnceAndOnlyOneFruit() {
		expect(run("join Ann", "hold Ann INK_SACK:5 &6Slow Fruit", "right Ann"), "[Ann] hears HORSE_DEATH",
				"You ate the Slow Fruit!", "You are unable to swim now.");
		// Eating uses up the held fruit, so Ann's hand is empty afterwards.
		assertEquals(Material.AIR, player("Ann").getItemInHand().getType());
		// The ability item only arrives one tick later.
		expect(run("tick"), "[Ann] gets 1 ENDER_PEARL \"§5Slow Beam\"");
		expect(run("hold Ann SUGAR Barrier Fruit", "right Ann"), "You just can eat one develfruit.");
		// The refused Barrier Fruit leaves the stored fruit as LAHM.
		assertEquals(Develfruit.LAHM, PlayerData.getDevelfruit(player("Ann")));
	}

	@Test
	void fruitsWithoutItemsGiveNothing() {
		String out = run("join Sam", "hold Sam INK_SACK:12 Schwuppditch Fruit", "right Sam", "tick 2");
		expect(out, "You ate the Schwuppditch Fruit!");
		// A fruit with no ability item hands out nothing and raises no exception.
		assertFalse(out.contains("gets") || out.contains("exception"), out);
	}

	@Test
	void neutralizerRemovesTheFruit() {
		run("join Nia", "hold Nia SUGAR Barrier Fruit", "right Nia");
		expect(run("hold Nia MAGMA_CREAM Neutralizer", "right Nia"), "You neutralized your develfruit.");
		assertEquals(Develfruit.NONE, PlayerData.getDevelfruit(player("Nia")));
		// After neutralizing, Nia can eat a different fruit.
		expect(run("hold Nia INK_SACK:13 Bomb Fruit", "right Nia"), "You ate the Bomb Fruit!");
	}

	@Test
	void slowBeamSlowsOthersAlongTheViewThenCoolsDown() {
		run("join Lea", "join Max", "tp Max 6.5 64 0.5", "hold Lea ENDER_PEARL &5Slow Beam");
		String out = run("right Lea", "tick 40");
		expect(out, "(cancelled)");
		// Without the fruit, the beam item only cancels the click: no sound and no potion.
		assertFalse(out.contains("BLAZE_DEATH") || out.contains("potion"), "no fruit, no beam:\n" + out);

		run("hold Lea INK_SACK:5 Slow Fruit", "right Lea", "tick", "hold Lea ENDER_PEARL &5Slow Beam");
		out = run("right Lea", "tick 40");
		// With the fruit, particles appear along Lea's view, and Max, 6 blocks ahead, gets SLOW
		// 255 and SLOW_DIGGING 15 for 600 ticks.
		expect(out, "sound BLAZE_DEATH", "(cancelled)", "[Lea] particle WITCH_MAGIC at 6.00 65.00 0.00",
				"[Max] potion effect SLOW 600/255", "[Max] potion effect SLOW_DIGGING 600/15", "[Lea bar] §k|§8§k");
		// The caster is never slowed by her own beam.
		assertFalse(out.contains("[Lea] potion"), out);
		// A click one tick later makes no sound because the beam is cooling down.
		assertFalse(run("right Lea", "tick").contains("BLAZE_DEATH"), "cooling down");
		// The cooldown is over within 1500 ticks, and the bar then shows Ready.
		expect(run("tick 1500"), "[Lea bar] §aReady!");
	}

	@Test
	void barrierIsAGlassSphereForTwentyFiveTicks() {
		run("join Ben", "tp Ben 40.5 64 0.5", "set 43 64 0 GLASS", "hold Ben SUGAR Barrier Fruit", "right Ben", "tick", "hold Ben NETHER_STAR");
		// The first NETHER_STAR click only records Ben, so only the preset glass at 43 64 0 is
		// counted.
		expect(run("right Ben", "count GLASS 40.5 64.5 0.5 5"), "1 GLASS");
		// The second click builds the shell.
		expect(run("right Ben", "count GLASS 40.5 64.5 0.5 5"), "[Ben] particle COLOURED_DUST", "sound FUSE");
		expect(run("tick 24", "count GLASS 40.5 64.5 0.5 5"), "GLASS");
		// At tick 25 the placed glass is cleared. The preset block at (3,0,0) from the centre has
		// 9, which is not below 3² and is below 16, so it lies in the shell. It was not AIR, so it
		// was not placed, and it stays: 1 GLASS.
		expect(run("tick", "count GLASS 40.5 64.5 0.5 5"), "\n1 GLASS");
	}

	@Test
	void bombHitsAPlayerOrExplodesWhereItLands() {
		run("join Bo", "tp Bo 0.5 64 -40.5", "hold Bo INK_SACK:13 Bomb Fruit", "right Bo", "tick", "hold Bo MELON_SEEDS");
		// With nobody in the path, the seeds land and explode with power 3.3, and Bo's bar is
		// updated.
		expect(run("right Bo", "tick 30"), "[item 1 MELON_SEEDS] lands at", "power 3.3", "[Bo bar]");

		run("join Cy", "tp Cy 0.5 64 -80.5", "hold Cy INK_SACK:13 Bomb Fruit", "right Cy", "tick", "hold Cy MELON_SEEDS",
				"join Di", "tp Di 0.5 65.62 -80.5");
		String out = run("right Cy", "tick");
		// Di stands in the throw's path, so the bomb hits Di for 3.0 damage and explodes before
		// the seeds can land.
		expect(out, "[Di] takes 3.0 damage", "power 3.3");
		assertFalse(out.contains("MELON_SEEDS] lands"), out);
	}

	@Test
	void fruitEatersCannotSwim() {
		run("join Ola", "set 60 64 0 WATER", "hold Ola INK_SACK:5 Slow Fruit", "right Ola");
		// Stepping into the water block gives Ola the straight-down velocity.
		expect(run("tp Ola 60.5 64 0.5"), "[Ola] velocity 0.0,-1.0,0.0");
		run("tp Ola 59.5 64 0.5", "hold Ola MAGMA_CREAM Neutralizer", "right Ola");
		// Once the fruit is neutralized, entering water sets no velocity.
		assertFalse(run("tp Ola 60.5 64 0.5").contains("velocity"));
	}
}
