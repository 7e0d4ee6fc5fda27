/*
 * Turns exploded blocks into flying falling blocks and later puts the original blocks back one at
 * a time. Both explode handlers append each block's location, type and data to three static
 * parallel lists. They then restart a single repeating task that restores entries from counter
 * onward, and clear the real blocks while launching falling copies. A falling-block change is
 * cancelled unless the event's block is obsidian, which instead arms a delayed explosion there. A
 * lowest-priority handler removes glass from entity explosion lists before the other handlers read
 * them.
 */
package me.alnoza.Listener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import me.alnoza.Core;
import me.alnoza.Misc.Particles;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.FallingBlock;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockExplodeEvent;
import org.bukkit.event.entity.EntityChangeBlockEvent;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.Vector;

public class Explosion implements Listener
{
	public static ArrayList<String> list = new ArrayList<String>();
	/**
	 * Parallel lists: index i of l, m and d describes the same block. They are filled in explosion
	 * order and emptied together when the restore task finishes.
	 */
	public static ArrayList<Location> l = new ArrayList<Location>();
	public static ArrayList<Material> m = new ArrayList<Material>();
	public static ArrayList<Byte> d = new ArrayList<Byte>();

	/**
	 * task holds the id of the current restore task, and counter is the next index to restore.
	 * These fields belong to the instance, while the lists are static.
	 */
	int task;
	int counter = 0;

	@EventHandler
	public void onEntityExplode(EntityExplodeEvent e)
	{
		Random r = new Random();
		// The blocks are recorded before the loop below changes anything, so a restore brings back
		// the original type, such as grass rather than the dirt it is turned into.
		List<Block> blocks = e.blockList();
		for (int i = 0; i < blocks.size(); i++)
		{
			l.add(blocks.get(i).getLocation());
			m.add(blocks.get(i).getType());
			d.add(blocks.get(i).getData());
		}
		// The first run is after 30 ticks, then one block is restored every 10 ticks. For 20
		// blocks, the last one is restored at 30 + 19 * 10 = 220 ticks.
		// One restore task at a time: it goes on from counter through the shared lists.
		Bukkit.getScheduler().cancelTask(this.task);
		this.task = Bukkit.getScheduler().scheduleSyncRepeatingTask(Core.get(), new Runnable()
		{
			public void run()
			{
				if (Explosion.m.size() > Explosion.this.counter)
				{
					Explosion.l.get(Explosion.this.counter).getBlock()
							.setType(Explosion.m.get(Explosion.this.counter));
					Explosion.l.get(Explosion.this.counter).getBlock()
							.setData(Explosion.d.get(Explosion.this.counter));
					Explosion.l.get(Explosion.this.counter).getBlock().getState().update();

					Explosion.this.counter++;
					System.out.println("Resetting Block...");
				} else
				{
					// After the last restore, the chunk of the final restored block is unloaded
					// and loaded again. The counter > 0 check avoids index -1 when the lists were
					// empty.
					if (Explosion.this.counter > 0)
					{
						Explosion.l.get(Explosion.this.counter - 1).getBlock().getChunk().unload();
						Explosion.l.get(Explosion.this.counter - 1).getBlock().getChunk().load();
					}

					// Resetting counter and clearing all three lists together keeps the indices
					// aligned for the next explosion.
					Bukkit.getScheduler().cancelTask(Explosion.this.task);
					Explosion.this.counter = 0;
					Explosion.d.clear();
					Explosion.l.clear();
					Explosion.m.clear();
				}
			}
		}, 30L, 10L);

		for (Block b : e.blockList())
		{
			// rix and riz choose the sign of this block's horizontal launch on x and z.
			int rix = r.nextBoolean() ? -1 : 1;
			int riz = r.nextBoolean() ? -1 : 1;

			Material m = b.getType();

			// These checks use the type read before any change. Sand is solid, so it stays dirt.
			// Non-solid blocks, leaves and glass become air and are not launched.
			if ((m.equals(Material.GRASS)) || (m.equals(Material.MYCEL)) || (m.equals(Material.SAND)))
			{
				b.setType(Material.DIRT);
			}
			if ((!m.isSolid()) || (m.equals(Material.LEAVES)) || (m.equals(Material.GLASS))
					|| (m.equals(Material.THIN_GLASS)))
			{
				b.setType(Material.AIR);
			}
			if (!b.getType().equals(Material.AIR))
			{
				FallingBlock block = null;
				// TNT is removed without a falling copy.
				if (b.getType().equals(Material.TNT))
				{
					b.setType(Material.AIR);
				} else
				{
					// The falling copy takes the block's current type, so grass, mycel and sand
					// fly as dirt.
					block = b.getWorld().spawnFallingBlock(b.getLocation(), b.getType(), b.getData());
					block.setDropItem(false);
				}
				if (block != null)
				{
					block.setFallDistance(0.0F);
					// nextInt(3) gives 0 to 2, and dividing an int by 5 always gives 0, so each
					// horizontal part is ±0.25 or 0. The vertical part is 0.6 or 0.6 + 1/4.5 ≈
					// 0.822.
					block.setVelocity(new Vector(
							r.nextBoolean() ? rix * (0.25D + r.nextInt(3) / 5)
									: 0.0D,
							0.6D + r.nextInt(2) / 4.5D,
							r.nextBoolean() ? riz * (0.25D + r.nextInt(3) / 5)
									: 0.0D));
				}

				// Type id 0 is air, and false skips physics updates while the block is cleared.
				b.setTypeId(0, false);
			}
		}
	}

	/**
	 * Runs the same record, restore and launch steps as onEntityExplode, but for explosions caused
	 * by blocks.
	 */
	@EventHandler
	public void onBlockExplode(BlockExplodeEvent e)
	{
		Random r = new Random();
		List<Block> blocks = e.blockList();
		for (int i = 0; i < blocks.size(); i++)
		{
			l.add(blocks.get(i).getLocation());
			m.add(blocks.get(i).getType());
			d.add(blocks.get(i).getData());
		}
		// One restore task at a time: it goes on from counter through the shared lists.
		Bukkit.getScheduler().cancelTask(this.task);
		this.task = Bukkit.getScheduler().scheduleSyncRepeatingTask(Core.get(), new Runnable()
		{
			public void run()
			{
				if (Explosion.m.size() > Explosion.this.counter)
				{
					Explosion.l.get(Explosion.this.counter).getBlock()
							.setType(Explosion.m.get(Explosion.this.counter));
					Explosion.l.get(Explosion.this.counter).getBlock()
							.setData(Explosion.d.get(Explosion.this.counter));
					Explosion.l.get(Explosion.this.counter).getBlock().getState().update();
					Explosion.l.get(Explosion.this.counter).getBlock().getState().update();
					Explosion.l.get(Explosion.this.counter).getBlock().getState().update();
					Explosion.this.counter++;
					System.out.println("Resetting Block...");
				} else
				{
					if (Explosion.this.counter > 0)
					{
						Explosion.l.get(Explosion.this.counter - 1).getBlock().getChunk().unload();
						Explosion.l.get(Explosion.this.counter - 1).getBlock().getChunk().load();
					}

					Bukkit.getScheduler().cancelTask(Explosion.this.task);
					Explosion.this.counter = 0;
					Explosion.d.clear();
					Explosion.l.clear();
					Explosion.m.clear();
				}
			}
		}, 30L, 10L);

		for (Block b : e.blockList())
		{
			int rix = r.nextBoolean() ? -1 : 1;
			int riz = r.nextBoolean() ? -1 : 1;

			Material m = b.getType();

			if ((m.equals(Material.GRASS)) || (m.equals(Material.MYCEL)) || (m.equals(Material.SAND)))
			{
				b.setType(Material.DIRT);
			}
			if ((!m.isSolid()) || (m.equals(Material.LEAVES)) || (m.equals(Material.GLASS))
					|| (m.equals(Material.THIN_GLASS)))
			{
				b.setType(Material.AIR);
			}
			if (!b.getType().equals(Material.AIR))
			{
				FallingBlock block = null;
				if (b.getType().equals(Material.TNT))
				{
					b.setType(Material.AIR);
				} else
				{
					block = b.getWorld().spawnFallingBlock(b.getLocation(), b.getType(), b.getData());
					block.setDropItem(false);
				}
				if (block != null)
				{
					block.setFallDistance(0.0F);
					block.setVelocity(new Vector(
							r.nextBoolean() ? rix * (0.25D + r.nextInt(3) / 5) : 0.0D,
							0.6D + r.nextInt(2) / 4.5D, r.nextBoolean() ? riz
									* (0.25D + r.nextInt(3) / 5)
									: 0.0D));
				}

				b.setTypeId(0, false);
			}
		}
	}

	@EventHandler
	public void onForm(final EntityChangeBlockEvent event)
	{
		// Events from other entity types are left alone.
		if (event.getEntity().getType() != EntityType.FALLING_BLOCK)
			return;
		if (event.getBlock().getType() == Material.OBSIDIAN)
		{
			new BukkitRunnable()
			{
				// i counts down once per run. Runs start at once and repeat every 20 ticks, so the
				// explosion comes on the 120th run, 119 × 20 = 2380 ticks after the first.
				int i = 120;

				public void run()
				{
					this.i -= 1;
					Particles.CLOUD.display(0.3F, 0.3F, 0.3F, 0, 20,
							event.getEntity().getLocation(), 20.0D);
					if (this.i == 0)
					{
						event.getBlock().getWorld()
								.createExplosion(event.getBlock().getLocation(), 4.0F);
						cancel();
					}

				}
			}.runTaskTimer(Core.get(), 0L, 20L);
		} else
		{
			// Any other falling-block change is cancelled, so the block does not form.
			event.setCancelled(true);
		}
	}

	/**
	 * Runs at the lowest priority, before onEntityExplode records the list, so glass is spared.
	 */
	@EventHandler(priority = EventPriority.LOWEST)
	public void onGlassExplode(EntityExplodeEvent e)
	{
		// Removing through the iterator edits the event's own block list. Thin glass is not
		// matched here.
		Iterator<Block> iterator = e.blockList().iterator();
		while (iterator.hasNext())
		{
			if (iterator.next().getType() == Material.GLASS)
			{
				iterator.remove();
			}
		}
	}
}
