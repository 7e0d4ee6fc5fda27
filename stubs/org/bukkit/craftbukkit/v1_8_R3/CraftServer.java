package org.bukkit.craftbukkit.v1_8_R3;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileDescriptor;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.OfflinePlayer;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftEntity;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Villager;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityTargetLivingEntityEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scheduler.BukkitTask;
import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for the Minecraft 1.8.8 server (stubs/, not shipped; README.md lists its actions). It
 * loads the plug-in that plugin.yml names, serves as its plug-in manager and scheduler, and plays
 * the players: one action a line, on the thread that loaded the plug-in, the server's thread.
 */
public class CraftServer implements Server, PluginManager, BukkitScheduler {

	private final CraftWorld world = new CraftWorld();
	private final Map<String, CraftPlayer> players = new LinkedHashMap<String, CraftPlayer>();
	private final List<Handler> handlers = new ArrayList<Handler>();
	private final List<Task> tasks = new ArrayList<Task>();
	private long currentTick;
	private int lastTaskId;
	private String pluginName;
	private Plugin plugin;
	private Thread primaryThread;

	/** Arguments: the plug-in jars to load. */
	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		CraftServer server = new CraftServer();
		server.load(args);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		do {
			line = in.readLine();
		} while (server.act(line == null ? "stop" : line));
		System.exit(0);
	}

	/** Loads the plug-in from the jars, or from the class path when none is given: onLoad, then onEnable. */
	public void load(String... jars) throws Exception {
		Bukkit.setServer(this);
		primaryThread = Thread.currentThread();
		URL[] urls = new URL[jars.length];
		for (int i = 0; i < jars.length; i++) {
			urls[i] = new File(jars[i]).toURI().toURL();
		}
		ClassLoader loader = new URLClassLoader(urls, getClass().getClassLoader());
		Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		pluginName = (String) description.get("name");
		plugin = (Plugin) Class.forName((String) description.get("main"), true, loader).getConstructor().newInstance();
		plugin.onLoad();
		plugin.onEnable();
	}

	/** Runs one action line; false once the server has stopped. */
	public boolean act(String line) {
		line = line.trim();
		if (line.isEmpty() || line.startsWith("#")) return true;
		System.out.println("> " + line);
		String[] a = line.split(" +");
		boolean running = true;
		int ticks = a[0].equals("tick") ? (a.length > 1 ? Integer.parseInt(a[1]) : 1) : 0;
		try {
			do {
				if (ticks == 0) {
					running = perform(a, line);
				} else {
					tick();
				}
			} while (--ticks > 0);
		} catch (RuntimeException e) {
			System.out.println("bad action: " + e);
		}
		return running;
	}

	private boolean perform(String[] a, String line) {
		CraftPlayer p = players.get(a.length > 1 ? a[1] : "");
		switch (a[0]) {
		case "join":
			players.put(a[1], world.spawn(new CraftPlayer(a[1], new Location(world, 0.5, 64, 0.5, -90, 0))));
			System.out.println(a[1] + " joined the game");
			break;
		case "hold":
			String[] type = a[2].split(":");
			ItemStack item = new ItemStack(Material.valueOf(type[0]), 1, type.length > 1 ? Short.parseShort(type[1]) : 0);
			if (a.length > 3) {
				ItemMeta meta = item.getItemMeta();
				meta.setDisplayName(line.split(" +", 4)[3].replace('&', '§'));
				item.setItemMeta(meta);
			}
			p.setItemInHand(item);
			break;
		case "tp":
			Location to = at(a, 2);
			to = new Location(world, to.getX(), to.getY(), to.getZ(), a.length > 6 ? Float.parseFloat(a[5]) : p.getLocation().getYaw(),
					a.length > 6 ? Float.parseFloat(a[6]) : p.getLocation().getPitch());
			if (callEvent(new PlayerMoveEvent(p, to))) p.teleport(to);
			break;
		case "right":
			if (callEvent(new PlayerInteractEvent(p, Action.RIGHT_CLICK_AIR)) && p.getItemInHand().getType() == Material.ENDER_PEARL) {
				p.say("throws an ender pearl");
			}
			break;
		case "drop":
			if (callEvent(new PlayerDropItemEvent(p))) {
				p.say("drops " + p.getItemInHand());
				p.setItemInHand(null);
			}
			break;
		case "villager":
		case "witch":
			Location beside = p.getLocation().add(1, 0, 0);
			CraftEntity.Living mob = world.spawn(a[0].equals("witch") ? new CraftEntity.CraftWitch(beside)
					: new CraftEntity.CraftVillager(Villager.Profession.valueOf(a[2]), beside));
			if (callEvent(new PlayerInteractEntityEvent(p, mob)) && mob instanceof Villager) p.say("opens the villager's own trade window");
			break;
		case "target":
			CraftEntity witch = world.spawn(new CraftEntity.CraftWitch(p.getLocation().add(1, 0, 0)));
			if (callEvent(new EntityTargetLivingEntityEvent(witch))) witch.say("targets " + p.getName());
			break;
		case "hit":
			EntityDamageByEntityEvent hit = new EntityDamageByEntityEvent(p, players.get(a[2]), 1);
			if (callEvent(hit)) players.get(a[2]).damage(hit.getFinalDamage());
			break;
		case "set":
			at(a, 1).getBlock().setType(Material.valueOf(a[4]));
			break;
		case "count":
			int count = 0;
			for (Block block : world.near(at(a, 2), Double.parseDouble(a[5]))) {
				if (block.getType() == Material.valueOf(a[1])) count++;
			}
			System.out.println(count + " " + a[1]);
			break;
		case "explode":
			world.createExplosion(at(a, 1), Float.parseFloat(a[4]));
			break;
		case "tnt":
			Location tnt = at(a, 1);
			world.explode(tnt, 4, new CraftEntity(EntityType.PRIMED_TNT, "tnt", tnt));
			break;
		case "stop":
			plugin.onDisable();
			return false;
		default:
			System.out.println("unknown action");
		}
		return true;
	}

	private Location at(String[] a, int i) {
		return new Location(world, Double.parseDouble(a[i]), Double.parseDouble(a[i + 1]), Double.parseDouble(a[i + 2]));
	}

	/** Due tasks run (one that throws is reported), then entities move. */
	private void tick() {
		currentTick++;
		for (Task task : new ArrayList<Task>(tasks)) {
			if (task.cancelled || task.next > currentTick) continue;
			if (task.period > 0) {
				task.next += task.period;
			} else {
				task.cancelled = true;
			}
			try {
				task.runnable.run();
			} catch (Throwable e) {
				System.out.println("[WARN] Task #" + task.id + " for " + pluginName + " generated an exception");
				e.printStackTrace(System.out);
			}
		}
		tasks.removeIf(task -> task.cancelled);
		world.tick();
	}

	/** Runs the handlers from the lowest priority on; prints "(cancelled)" and returns false if cancelled. */
	public boolean callEvent(Event event) {
		// No thread check is made here, whereas Bukkit's plug-in manager throws an
		// IllegalStateException when a synchronous event is called from a thread other than the
		// server's.
		for (Handler handler : handlers) {
			if (!handler.method.getParameterTypes()[0].isInstance(event)) continue;
			try {
				handler.method.invoke(handler.listener, event);
			} catch (InvocationTargetException | IllegalAccessException e) {
				System.out.println("[ERROR] Could not pass event " + event.getClass().getSimpleName() + " to " + pluginName);
				(e.getCause() == null ? e : e.getCause()).printStackTrace(System.out);
			}
		}
		if (event.isCancelled()) System.out.println("(cancelled)");
		return !event.isCancelled();
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		// Only public methods, inherited ones included, are scanned here; Bukkit also registers
		// the listener class's own non-public EventHandler methods.
		for (Method method : listener.getClass().getMethods()) {
			EventHandler annotation = method.getAnnotation(EventHandler.class);
			if (annotation != null) handlers.add(new Handler(annotation, listener, method));
		}
		handlers.sort(Comparator.comparing(handler -> handler.annotation.priority()));
	}

	public World getWorld(String name) {
		// Only the exact name "world" matches here; Bukkit looks the name up case-insensitively
		// among all loaded worlds.
		return name.equals("world") ? world : null;
	}

	/**
	 * Only players who joined since start-up are listed here; Bukkit also lists players known from
	 * earlier sessions.
	 */
	public OfflinePlayer[] getOfflinePlayers() {
		return players.values().toArray(new OfflinePlayer[0]);
	}

	public Collection<? extends Player> getOnlinePlayers() {
		return new ArrayList<CraftPlayer>(players.values());
	}

	public boolean isPrimaryThread() {
		return Thread.currentThread() == primaryThread;
	}

	public PluginManager getPluginManager() {
		return this;
	}

	public BukkitScheduler getScheduler() {
		return this;
	}

	/**
	 * The plug-in argument is ignored here, and a period of 0 runs the task once; Bukkit's
	 * scheduler rejects a null or disabled plug-in and turns a period of 0 into 1, repeating every
	 * tick.
	 */
	public BukkitTask runTaskTimer(Plugin plugin, Runnable runnable, long delay, long period) {
		Task task = new Task(runnable, delay, period);
		tasks.add(task);
		return task;
	}

	public BukkitTask runTaskLater(Plugin plugin, Runnable runnable, long delay) {
		return runTaskTimer(plugin, runnable, delay, -1);
	}

	public int scheduleSyncRepeatingTask(Plugin plugin, Runnable runnable, long delay, long period) {
		return runTaskTimer(plugin, runnable, delay, period).getTaskId();
	}

	public void cancelTask(int taskId) {
		for (Task task : tasks) {
			if (task.id == taskId) task.cancelled = true;
		}
	}

	private static class Handler {

		final EventHandler annotation;
		final Listener listener;
		final Method method;

		Handler(EventHandler annotation, Listener listener, Method method) {
			this.annotation = annotation;
			this.listener = listener;
			this.method = method;
		}
	}

	/** A delay below one tick runs on the next tick; a period below one runs once. */
	private class Task implements BukkitTask {

		final int id = ++lastTaskId;
		final Runnable runnable;
		final long period;
		long next;
		boolean cancelled;

		Task(Runnable runnable, long delay, long period) {
			this.runnable = runnable;
			this.period = period;
			next = currentTick + Math.max(1, delay);
		}

		public int getTaskId() {
			return id;
		}
	}
}
