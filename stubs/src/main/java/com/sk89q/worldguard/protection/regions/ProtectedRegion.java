// Stand-in for WorldGuard: a region, also its owners.
package com.sk89q.worldguard.protection.regions;

import com.sk89q.worldedit.BlockVector;
import java.util.List;

public class ProtectedRegion {
	final List<Object> max, owners;

	public ProtectedRegion(List<Object> max, List<Object> owners) { this.max = max; this.owners = owners; }

	public BlockVector getMaximumPoint() { return new BlockVector(max); }
	/**
	 * Returns the region itself, whereas WorldGuard returns a separate DefaultDomain.
	 */
	public ProtectedRegion getOwners() { return this; }
	public void addPlayer(String player) { owners.add(player); }
	public int size() { return owners.size(); }
}
