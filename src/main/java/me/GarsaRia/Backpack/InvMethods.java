/*
 * Moves backpack contents between the static Main.menus map and the plugin's data file, storing
 * each entry as an item list under data.<key>.
 */
package me.GarsaRia.Backpack;

import java.util.List;
import java.util.Map;

import org.bukkit.inventory.ItemStack;

public class InvMethods {
	
	/**
	 * Stays null until setInstance() has run on an instance.
	 */
	public static InvMethods inst;
	
	/**
	 * Main.onEnable calls this before restoreInvs, so inst is set by the time it is used.
	 */
	public void setInstance() {
		inst = this;
	}
	
	public void saveInvs() {
		for(Map.Entry<String, ItemStack[]> entry : Main.menus.entrySet()) {
			Main.inst.data.getConfig().set("data." + entry.getKey(), entry.getValue());
		}
		Main.inst.data.saveConfig();
	}
	
	public void restoreInvs() {
		// getConfigurationSection returns null without a data section, so onEnable checks for that
		// section first.
		Main.inst.data.getConfig().getConfigurationSection("data").getKeys(false).forEach(key -> {
			ItemStack[] content = ((List<ItemStack>)Main.inst.data.getConfig().get("data." + key)).toArray(new ItemStack[0]);
			Main.menus.put(key, content);
		});
	}
	
}
