package net.minecraft.server.v1_8_R3;

/** Stand-in for the server's own item stack (stubs/, not shipped): it holds a copy of a Bukkit stack. */
public final class ItemStack {

	private final org.bukkit.inventory.ItemStack stack;

	public ItemStack(org.bukkit.inventory.ItemStack stack) {
		this.stack = stack;
	}

	public org.bukkit.inventory.ItemStack getBukkitStack() {
		return stack;
	}

	@Override
	public String toString() {
		return stack.toString();
	}
}
