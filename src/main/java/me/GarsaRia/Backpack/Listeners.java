/*
 * When a player closes a backpack, copies its contents into Main.menus under the player's UUID
 * string; any other inventory is ignored.
 */
package me.GarsaRia.Backpack;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryCloseEvent;

public class Listeners implements Listener {
	
	@EventHandler
	public void onClose(InventoryCloseEvent event) {
		Player player = (Player)event.getPlayer();
		
		// Only the inventory that BackpackCMD opens has this title.
		if(event.getInventory().getTitle().equals(player.getName() + "'s Backpack")) {
			// Replaces any earlier entry for the same UUID.
			Main.menus.put(player.getUniqueId().toString(), event.getInventory().getContents());
		}
	}
}
