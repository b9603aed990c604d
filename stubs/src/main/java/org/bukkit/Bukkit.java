// Stand-in for Bukkit's Bukkit: the one server.
package org.bukkit;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public final class Bukkit {
	private static final Server server = new Server();

	public static Server getServer() { return server; }

	/**
	 * Owner is ignored; Bukkit makes it holder.
	 */
	public static Inventory createInventory(Player owner, int size, String title) { return new Inventory(size, title); }
}
