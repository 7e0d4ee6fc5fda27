package org.bukkit.craftbukkit.v1_8_R3.inventory;

import org.bukkit.inventory.ItemStack;

/** Stand-in for CraftBukkit's CraftItemStack (stubs/, not shipped): converts to the server's stacks. */
public class CraftItemStack {

	public static net.minecraft.server.v1_8_R3.ItemStack asNMSCopy(ItemStack original) {
		return original == null ? null : new net.minecraft.server.v1_8_R3.ItemStack(original.clone());
	}

	public static ItemStack asBukkitCopy(net.minecraft.server.v1_8_R3.ItemStack original) {
		return original == null ? null : original.getBukkitStack().clone();
	}
}
