/*
 * Defines the sword kinds, each with a display name carrying § colour codes, a base ItemStack, a
 * price and a damage value. Lookups go by that coloured name, and VALUES is public as well as
 * reachable through getTypes.
 */
package me.alnoza.Manager;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public enum SwordType {
    /**
     * Damage is a double, and KOGATANA carries 0; BASIC and ADVANCED differ in damage by 0.7 and
     * in price by 6.
     */
    BASIC("§7Schwert", new ItemStack(Material.WOOD_SWORD), 1, 1),
    ADVANCED("§3Titan Schwert", new ItemStack(Material.STONE_SWORD), 7, 1.7),
    KOGATANA("§6Flammen Messer", new ItemStack(Material.GOLD_AXE), 3, 0), 
    ZEN("§5Zen Axt", new ItemStack(Material.DIAMOND_AXE), 15, 2), 
    MEITO("§cMeito Schwert", new ItemStack(Material.IRON_SWORD), 16, 2.5), 
    DRAGON("§9§oDrachen Schwert", new ItemStack(Material.DIAMOND_SWORD), 45, 3), 
    KIKONOM("§8Schatten Schwert", new ItemStack(Material.GOLD_SWORD), 45, 3);

    private String name;
    private ItemStack item;
    private int price;
    private double damage;
    /**
     * Unmodifiable, so callers cannot add or remove entries; it is public, yet getTypes returns
     * the same list.
     */
    public static final List<SwordType> VALUES = Collections.unmodifiableList(Arrays.asList(values()));

    private SwordType(String name, ItemStack item, int price, double damage) {
	this.name = name;
	this.item = item;
	this.price = price;
	this.damage = damage;
    }
    
    public String getName() {
	return name;
    }
    
    public double getDamage() {
	return damage;
    }
    
    public int getPrice() {
	return price;
    }
    
    public ItemStack getItemStack() {
	return item;
    }
    
    /**
     * The lowercased name still holds its colour codes, so a caller must include them: "§7schwert"
     * matches BASIC, but "schwert" returns null.
     */
    public static SwordType get(String s) {
	for (SwordType pt : getTypes()) {
	    if (pt.getName().toLowerCase().equals(s.toLowerCase())) {
		return pt;
	    }
	}
	return null;
    }
    
    public static List<SwordType> getTypes() {
	return VALUES;
    }

}
