// Stand-in for Bukkit: a flat world, type 1 below height 64, air (0) from 64 up.
package org.bukkit;

import org.bukkit.block.Block;

public class World {
	public Block getBlockAt(Location at) { return new Block(at); }
}
