/*
 * Sets off explosions on the test server and checks which blocks fall, which are spared and that
 * the damage is rebuilt.
 */
package me.alnoza;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

class ExplosionTest extends ServerTest {

	@Test
	void blocksFlyOffAndAreRebuilt() {
		run("set 0 64 0 GLASS", "set 1 64 0 TNT");
		String out = run("explode 0.5 64 0.5 2", "count GRASS 0.5 63.5 0.5 2", "count GLASS 0.5 64.5 0.5 0", "tick 60");
		// Right after the blast, GLASS at the centre is gone, only 4 GRASS blocks remain nearby,
		// and the dirt lands but is cancelled.
		expect(out, "power 2.0: 16 blocks", "\n4 GRASS", "\n0 GLASS", "[falling DIRT] lands", "(cancelled)", "Resetting Block...");
		// Only DIRT may be spawned as a falling block, never GRASS, GLASS or TNT.
		assertFalse(out.contains("falling GRASS") || out.contains("falling GLASS") || out.contains("falling TNT"), out);
		// After 150 more ticks the area is back: 13 GRASS, 6 DIRT, and the GLASS and TNT in their
		// places.
		expect(run("tick 150", "count GRASS 0.5 63.5 0.5 2", "count DIRT 0.5 62.5 0.5 1", "count GLASS 0.5 64.5 0.5 0", "count TNT 1.5 64.5 0.5 0"),
				"\n13 GRASS", "\n6 DIRT", "\n1 GLASS", "\n1 TNT");
		run("explode -20.5 64 0.5 2", "tick 10", "tnt -40.5 64 0.5", "tick 10", "explode -60.5 64 0.5 2", "tick 40");
		// Three blasts spread over 60 ticks still print the reset message only once in the next 10
		// ticks, since splitting gives two pieces.
		assertEquals(2, run("tick 10").split("Resetting Block").length, "one restore task at a time");
	}

	@Test
	void entityExplosionsSpareGlass() {
		// A TNT entity explodes with power 4.0 at its own spot, yet the GLASS block in that spot
		// stays.
		expect(run("set 30 64 0 GLASS", "tnt 30.5 64 0.5", "count GLASS 30.5 64.5 0.5 0"), "explosion at 30.50 64.00 0.50 power 4.0", "\n1 GLASS");
	}
}
