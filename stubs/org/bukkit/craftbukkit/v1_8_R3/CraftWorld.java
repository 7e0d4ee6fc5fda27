package org.bukkit.craftbukkit.v1_8_R3;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Chunk;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftEntity;
import org.bukkit.entity.Entity;
import org.bukkit.entity.FallingBlock;
import org.bukkit.entity.Item;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockExplodeEvent;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.inventory.ItemStack;

/**
 * Stand-in for the server's world "world" (stubs/, not shipped): flat, grass at y 63, dirt at 60 to
 * 62, stone from 0 to 59, air above. Blocks are kept as they change. All its chunks stay loaded, so
 * it answers for each of them. Explosions belong to the server's thread: from any other, they throw.
 */
public class CraftWorld implements World, Chunk {

	private final Map<String, CraftBlock> blocks = new HashMap<String, CraftBlock>();
	public final List<CraftEntity> entities = new CopyOnWriteArrayList<CraftEntity>();

	public CraftBlock getBlockAt(int x, int y, int z) {
		return blocks.computeIfAbsent(x + " " + y + " " + z, key -> new CraftBlock(x, y, z));
	}

	public Block getBlockAt(Location location) {
		return getBlockAt(location.getBlockX(), location.getBlockY(), location.getBlockZ());
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		System.out.println("sound " + sound + " at " + location);
	}

	public Item dropItem(Location location, ItemStack item) {
		return spawn(new CraftEntity.CraftItem("item " + item, location));
	}

	public FallingBlock spawnFallingBlock(Location location, Material material, byte data) {
		return spawn(new CraftEntity.CraftFallingBlock(location, material, data));
	}

	public <T extends CraftEntity> T spawn(T entity) {
		entities.add(entity);
		return entity;
	}

	public boolean createExplosion(Location location, float power) {
		return explode(location, power, null);
	}

	/** The blocks whose centres lie within r of the location. */
	public List<Block> near(Location location, double r) {
		List<Block> list = new ArrayList<Block>();
		int n = (int) Math.ceil(r);
		for (int x = location.getBlockX() - n; x <= location.getBlockX() + n; x++) {
			for (int y = location.getBlockY() - n; y <= location.getBlockY() + n; y++) {
				for (int z = location.getBlockZ() - n; z <= location.getBlockZ() + n; z++) {
					if (new Location(this, x + 0.5, y + 0.5, z + 0.5).distance(location) <= r) list.add(getBlockAt(x, y, z));
				}
			}
		}
		return list;
	}

	/**
	 * Every block but air within power of the location breaks, once the plug-ins have seen the list:
	 * in an EntityExplodeEvent when an entity explodes, else a BlockExplodeEvent.
	 */
	public boolean explode(Location location, float power, Entity source) {
		if (!((CraftServer) Bukkit.getServer()).isPrimaryThread()) throw new IllegalStateException("Asynchronous explosion!");
		List<Block> list = near(location, power);
		list.removeIf(block -> block.getType() == Material.AIR);
		Event event = source == null ? new BlockExplodeEvent(list) : new EntityExplodeEvent(source, list);
		if (!((CraftServer) Bukkit.getServer()).callEvent(event)) return false;
		System.out.println("explosion at " + location + " power " + power + ": " + list.size() + " blocks");
		for (Block block : list) {
			block.setType(Material.AIR);
		}
		return true;
	}

	/** Items and falling blocks move. */
	public void tick() {
		for (CraftEntity entity : entities) {
			if (entity instanceof Item || entity instanceof FallingBlock) entity.move();
		}
	}

	public boolean load() {
		return true;
	}

	public boolean unload() {
		return true;
	}

	public class CraftBlock implements Block {

		private final int x, y, z;
		private Material type;
		private byte data;

		CraftBlock(int x, int y, int z) {
			this.x = x;
			this.y = y;
			this.z = z;
			type = y == 63 ? Material.GRASS : y >= 60 && y < 63 ? Material.DIRT : y >= 0 && y < 60 ? Material.STONE : Material.AIR;
		}

		public Material getType() {
			return type;
		}

		public void setType(Material type) {
			this.type = type;
			data = 0;
		}

		public boolean setTypeId(int type, boolean applyPhysics) {
			setType(Material.getMaterial(type));
			return true;
		}

		public byte getData() {
			return data;
		}

		public void setData(byte data) {
			this.data = data;
		}

		public Location getLocation() {
			return new Location(CraftWorld.this, x, y, z);
		}

		public BlockState getState() {
			Material snapshotType = type;
			byte snapshotData = data;
			return () -> {
				type = snapshotType;
				data = snapshotData;
				return true;
			};
		}

		public Chunk getChunk() {
			return CraftWorld.this;
		}

		public World getWorld() {
			return CraftWorld.this;
		}
	}
}
