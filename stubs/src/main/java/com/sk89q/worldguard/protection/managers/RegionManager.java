// Stand-in for WorldGuard.
package com.sk89q.worldguard.protection.managers;

import com.sk89q.worldguard.protection.regions.ProtectedRegion;

public interface RegionManager {
	ProtectedRegion getRegion(String name);
	void save();
}
