package me.alnoza.Misc;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.inventory.ItemStack;

/**
 * Reaches the server's own classes, whose packages carry its version (for example v1_8_R3): the
 * version is read from the package of the server's class.
 */
public class Reflection {

	private static String version = Bukkit.getServer().getClass().getPackage().getName().split("\\.")[3];

	public static Class<?> getNMSClass(String name) {
		return getClass("net.minecraft.server." + version + "." + name);
	}

	public static Class<?> getOBCClass(String name) {
		return getClass("org.bukkit.craftbukkit." + version + "." + name);
	}

	private static Class<?> getClass(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Calls a public method of the class on the target, or a static one when the target is null.
	 */
	public static Object invoke(Class<?> type, Object target, String name, Class<?>[] parameterTypes, Object... args) {
		try {
			return type.getMethod(name, parameterTypes).invoke(target, args);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Wraps the server's MerchantRecipe. The item stacks are the server's own (see OBCCraftItemStack).
	 */
	public static class NMSMerchantRecipe {

		private static Class<?> type = getNMSClass("MerchantRecipe");
		private Object handle;

		public NMSMerchantRecipe(Object buyItem, Object result) {
			handle = create(buyItem, result);
		}

		public NMSMerchantRecipe(Object buyItem1, Object buyItem2, Object result) {
			handle = create(buyItem1, buyItem2, result);
		}

		private static Object create(Object... items) {
			Class<?>[] types = new Class<?>[items.length];
			Arrays.fill(types, getNMSClass("ItemStack"));
			try {
				return type.getConstructor(types).newInstance(items);
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
		}

		public Object getHandle() {
			return handle;
		}

		public Object getBuyItem1() {
			return invoke(type, handle, "getBuyItem1", new Class<?>[0]);
		}

		public Object getBuyItem2() {
			return invoke(type, handle, "getBuyItem2", new Class<?>[0]);
		}

		public Object getBuyItem3() {
			return invoke(type, handle, "getBuyItem3", new Class<?>[0]);
		}

		public void setMaxUses(int maxUses) {
			try {
				Field field = type.getDeclaredField("maxUses");
				field.setAccessible(true);
				field.setInt(handle, maxUses);
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
		}
	}

	public static class OBCCraftItemStack {

		private static Class<?> type = getOBCClass("inventory.CraftItemStack");

		public static Object asNMSCopy(ItemStack item) {
			return invoke(type, null, "asNMSCopy", new Class<?>[] { ItemStack.class }, item);
		}

		public static ItemStack asBukkitCopy(Object item) {
			return (ItemStack) invoke(type, null, "asBukkitCopy", new Class<?>[] { getNMSClass("ItemStack") }, item);
		}
	}
}
