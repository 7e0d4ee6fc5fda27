package org.bukkit;

/**
 * Stand-in for the Bukkit API's Material (stubs/, not shipped): the blocks and items in use, with
 * their ids. Blocks (ids below 256) are solid but for air and water.
 */
public enum Material {
	AIR(0, false), STONE(1), GRASS(2), DIRT(3), WATER(8, false), STATIONARY_WATER(9, false), SAND(12), LEAVES(18),
	GLASS(20), TNT(46), OBSIDIAN(49), THIN_GLASS(102), MYCEL(110), GOLD_INGOT(266), IRON_SWORD(267), WOOD_SWORD(268),
	STONE_SWORD(272), STONE_PICKAXE(274), DIAMOND_SWORD(276), DIAMOND_AXE(279), GOLD_SWORD(283), GOLD_AXE(286),
	BREAD(297), COOKED_FISH(350), INK_SACK(351), SUGAR(353), MELON_SEEDS(362), COOKED_BEEF(364),
	COOKED_CHICKEN(366), ENDER_PEARL(368), GOLD_NUGGET(371), MAGMA_CREAM(378), NETHER_STAR(399);

	private final int id;
	private final boolean solid;

	private Material(int id) {
		this(id, id < 256);
	}

	private Material(int id, boolean solid) {
		this.id = id;
		this.solid = solid;
	}

	public int getId() {
		return id;
	}

	public boolean isSolid() {
		return solid;
	}

	public static Material getMaterial(int id) {
		for (Material m : values()) {
			if (m.id == id) return m;
		}
		return null;
	}
}
