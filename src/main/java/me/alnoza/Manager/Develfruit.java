/*
 * Defines the fixed set of Develfruit kinds; each has a display name, a numeric id, a
 * DevelfruitType, an icon ItemStack and an optional list of related items. All ItemStacks are
 * built once when the enum loads, and the getters return those same instances to every caller.
 * Callers look a kind up by name or id, or draw one at random.
 */
package me.alnoza.Manager;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import me.alnoza.OnePiece;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public enum Develfruit {
    /**
     * NONE takes id -1 so that it never collides with the real ids 0 to 4; NONE, SCHWUPPDITCH and
     * NADEL pass null rather than an empty list, so getItems must be null-checked.
     */
    NONE("None", -1, DevelfruitType.PARAMECIA, new ItemStack(Material.STONE_PICKAXE), null),
    LAHM("Slow", 0, DevelfruitType.PARAMECIA, new ItemStack(Material.INK_SACK, 1, (short)5), Arrays.asList(new ItemStack[]{OnePiece.lahm()})),
    BARRIERE("Barrier", 1, DevelfruitType.PARAMECIA, new ItemStack(Material.SUGAR, 1), Arrays.asList(new ItemStack[]{OnePiece.bar()})),
    BOMB("Bomb", 2, DevelfruitType.PARAMECIA, new ItemStack(Material.INK_SACK, 1, (short)13), Arrays.asList(new ItemStack[]{OnePiece.bomb()})),
    SCHWUPPDITCH("Schwuppditch", 3, DevelfruitType.PARAMECIA, new ItemStack(Material.INK_SACK, 1, (short)12), null),
    NADEL("Stich", 4, DevelfruitType.PARAMECIA, new ItemStack(Material.INK_SACK, 1, (short)1), null);
    
    private String name;
    private int id;
    private DevelfruitType develfruittype;
    private ItemStack item;
    private List<ItemStack> items;
    /**
     * Built during static initialisation, after the constants exist, so values() is complete here;
     * getTypes returns this one unmodifiable list.
     */
    private static final List<Develfruit> VALUES = Collections.unmodifiableList(Arrays.asList(values()));
    private static final int SIZE = VALUES.size();
    private static final Random RANDOM = new Random();
    
    private Develfruit(String name, int id, DevelfruitType develfruittype, ItemStack item, List<ItemStack> items) {
	this.name = name;
	this.id = id;
	this.develfruittype = develfruittype;
	this.item = item;
	this.items = items;
    }
    
    
    public DevelfruitType getDevelfruitType() {
	return develfruittype;
    }
    
    public List<ItemStack> getItems() {
	return items;
    }
    
    public ItemStack getItemStack() {
	return item;
    }
    
    public String getName() {
	return name;
    }
    
    public int getId() {
	return id;
    }
    
    /**
     * Compares against the display name without regard to case, so "slow" and "SLOW" both give
     * LAHM, while "lahm" gives null; a null argument throws a NullPointerException.
     */
    public static Develfruit get(String s) {
	for (Develfruit pt : getTypes()) {
	    if (pt.getName().toLowerCase().equals(s.toLowerCase())) {
		return pt;
	    }
	}
	return null;
    }
    
    /**
     * Matches on the id field rather than the ordinal, so get(-1) returns NONE and an unknown id
     * returns null.
     */
    public static Develfruit get(int s) {
	for (Develfruit pt : getTypes()) {
	    if (pt.getId() == s) {
		return pt;
	    } 
	}
	return null;
    }

    /**
     * Picks uniformly among all six constants, so NONE can be returned, with a chance of 1 in 6.
     */
    public static Develfruit getRandom() {
	return VALUES.get(RANDOM.nextInt(SIZE));
    }
    
    public static List<Develfruit> getTypes() {
	return VALUES;
    }

}
