package me.alnoza.Misc;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;

/**
 * Opens the server's own trade window, which Bukkit 1.8 has no API for.
 */
public class Merchant {

	private String title;
	private List<MerchantOffer> offers = new ArrayList<MerchantOffer>();
	private Player customer;

	public void setTitle(String title) {
		this.title = title;
	}

	public void addOffer(MerchantOffer offer) {
		offers.add(offer);
	}

	public void setCustomer(Player customer) {
		this.customer = customer;
	}

	/**
	 * Hands the player's server entity a merchant made at run time, since the server's merchant
	 * interface lies in a package that carries the version. It answers with the title, the offers
	 * and, asked for its trading partner, the customer.
	 */
	public void openTrading(Player player) {
		final Class<?> merchantType = Reflection.getNMSClass("IMerchant");
		Object merchant = Proxy.newProxyInstance(merchantType.getClassLoader(), new Class<?>[] { merchantType }, new InvocationHandler() {

			@SuppressWarnings("unchecked")
			@Override
			public Object invoke(Object proxy, Method method, Object[] args) throws Exception {
				if (method.getName().equals("getOffers")) {
					List<Object> list = (List<Object>) Reflection.getNMSClass("MerchantRecipeList").newInstance();
					for (MerchantOffer offer : offers) {
						list.add(offer.getHandle().getHandle());
					}
					return list;
				}
				if (method.getName().equals("getScoreboardDisplayName")) {
					return Reflection.getNMSClass("ChatComponentText").getConstructor(String.class).newInstance(title);
				}
				Object partner = customer == null ? null : getHandle(customer);
				return method.getReturnType().isInstance(partner) ? partner : null;
			}
		});
		Object handle = getHandle(player);
		Reflection.invoke(handle.getClass(), handle, "openTrade", new Class<?>[] { merchantType }, merchant);
	}

	private static Object getHandle(Player player) {
		return Reflection.invoke(player.getClass(), player, "getHandle", new Class<?>[0]);
	}
}
