// Stand-in for Bukkit: a player and its inventory; what it gets and where it goes is printed.
package org.bukkit.entity;

import java.util.List;
import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public class Player extends CommandSender {
	public Player(String name, List<String> permissions) { super(name, permissions); }
	public World getWorld() { return new World(); }
	public Player getInventory() { return this; }
	public void teleport(Location to) { System.out.println(name + " teleported to " + (int) to.x + ", " + (int) to.y + ", " + (int) to.z); }

	public void addItem(ItemStack... items) {
		for (ItemStack item : items) System.out.println(name + " gets " + item);
	}
}
