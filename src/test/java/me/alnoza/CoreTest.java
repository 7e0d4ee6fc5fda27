/*
 * Checks the plug-in's saving and its handling of dropped items through what the test server
 * prints.
 */
package me.alnoza;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.jupiter.api.Test;

class CoreTest extends ServerTest {

	@Test
	void autosavesEveryKnownPlayerAndSavesOnStop() throws Exception {
		assertNotNull(Core.getEffects());
		String out = run("join Alice", "tick 1100");
		// Splitting gives one more piece than there are matches, so subtracting one counts the
		// saves printed while Alice was online.
		assertEquals(2, out.split("Saving OnePiece\\.\\.\\.").length - 1, out);
		String uuid = player("Alice").getUniqueId().toString();
		// expect only checks that the text is contained, so this requires Alice's UUID section
		// with zero Berrys and Bounty and type Bewohner.
		expect(new String(Files.readAllBytes(Paths.get("plugins/OnePiece/data.yml")), "UTF-8"),
				uuid + ":\n  Berrys: 0\n  Bounty: 0\n  Type: Bewohner\n");
		expect(run("join Bob", "stop"), "Saving Last...");
		// After stop, the file holds the UUIDs of both players.
		expect(new String(Files.readAllBytes(Paths.get("plugins/OnePiece/data.yml")), "UTF-8"), uuid, player("Bob").getUniqueId().toString());
	}

	@Test
	void noItemIsDropped() {
		String out = run("join Carl", "hold Carl STONE", "drop Carl");
		expect(out, "(cancelled)");
		// Cancelling the drop is not enough: no drops line may be printed either.
		assertFalse(out.contains("drops"), out);
	}
}
