// Stand-in for Bukkit's ItemStack, saved to YAML by its public fields.
package org.bukkit.inventory;

public class ItemStack {
	public String type;
	public int amount;

	public ItemStack() {
	}

	public ItemStack(String type, int amount) {
		this.type = type;
		this.amount = amount;
	}

	public String toString() { return type + " x" + amount; }
}
