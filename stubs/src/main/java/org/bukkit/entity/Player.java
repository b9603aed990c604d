// Stand-in for Bukkit's Player: offline-mode, with the permissions given at start.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;

public class Player implements CommandSender {
	private final String name;
	private final Set<String> permissions;
	private Inventory open;

	public Player(String name, Set<String> permissions) {
		this.name = name;
		this.permissions = permissions;
	}

	public String getName() { return name; }

	public UUID getUniqueId() { return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes()); }

	/**
	 * Exact names only; Bukkit also weighs op status and defaults.
	 */
	public boolean hasPermission(String permission) { return permissions.contains(permission); }

	public void sendMessage(String message) { Bukkit.getServer().getConsoleSender().sendMessage("[" + name + "] " + message); }

	/**
	 * Null or the inventory; Bukkit returns a view.
	 */
	public Inventory getOpenInventory() { return open; }

	public void openInventory(Inventory inventory) {
		if(open != null) {
			closeInventory();
		}
		open = inventory;
		System.out.println("[" + name + "] opens " + inventory.getTitle() + " " + Arrays.toString(inventory.getContents()));
	}

	public void closeInventory() {
		Bukkit.getServer().getPluginManager().callEvent(new InventoryCloseEvent(this, open));
		open = null;
	}
}
