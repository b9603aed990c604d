// Stand-in for Bukkit's InventoryCloseEvent.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public record InventoryCloseEvent(Player player, Inventory inventory) {
	/**
	 * Bukkit returns HumanEntity, not Player.
	 */
	public Player getPlayer() { return player; }

	public Inventory getInventory() { return inventory; }
}
