// Stand-in for Bukkit.
package org.bukkit.inventory;

public class ItemStack {
	final String text;

	public ItemStack(int id, int amount, short data) { text = amount + " of " + id + " (data " + data + ")"; }
	public String toString() { return text; }
}
