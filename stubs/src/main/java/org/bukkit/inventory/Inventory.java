// Stand-in for Bukkit's Inventory, with null in its empty slots.
package org.bukkit.inventory;

import java.util.Arrays;

public class Inventory {
	private final String title;
	private final ItemStack[] slots;

	public Inventory(int size, String title) {
		this.title = title;
		slots = new ItemStack[size];
	}

	public String getTitle() { return title; }

	public ItemStack[] getContents() { return slots.clone(); }

	public void setItem(int slot, ItemStack item) { slots[slot] = item; }

	public void setContents(ItemStack[] items) {
		System.arraycopy(items, 0, slots, 0, items.length); //Refuses more items than slots
		Arrays.fill(slots, items.length, slots.length, null);
	}
}
