// Stand-in for Bukkit.
package org.bukkit.block;

import org.bukkit.Location;

public class Block {
	final Location location;

	public Block(Location location) { this.location = location; }
	public int getTypeId() { return location.y < 64 ? 1 : 0; }
	public Location getLocation() { return location; }
}
