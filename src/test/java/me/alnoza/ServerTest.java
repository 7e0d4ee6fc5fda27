package me.alnoza;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeAll;

/**
 * Loads the plug-in into the stand-in server, once for each test class (each runs in a JVM of its
 * own), with target/ as the working folder.
 */
abstract class ServerTest {

	private static final ByteArrayOutputStream console = new ByteArrayOutputStream();
	private static int seen;
	static CraftServer server;

	@BeforeAll
	static void start() throws Exception {
		new File("plugins/OnePiece/data.yml").delete();
		System.setOut(new PrintStream(console, true, "UTF-8"));
		server = new CraftServer();
		server.load();
	}

	/** Runs the actions; returns all that was printed since the last call. */
	static String run(String... actions) {
		for (String action : actions) {
			server.act(action);
		}
		String all = new String(console.toByteArray(), StandardCharsets.UTF_8);
		String out = all.substring(seen);
		seen = all.length();
		return out;
	}

	static void expect(String out, String... parts) {
		for (String part : parts) {
			assertTrue(out.contains(part), "missing " + part + " in:\n" + out);
		}
	}

	static Player player(String name) {
		for (Player p : Bukkit.getOnlinePlayers()) {
			if (p.getName().equals(name)) return p;
		}
		return null;
	}
}
