// Stand-in for WorldGuard: regions are NAME.max and NAME.owners in its config.
package com.sk89q.worldguard.bukkit;

import com.sk89q.worldguard.protection.managers.RegionManager;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;
import java.util.*;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class WorldGuardPlugin extends JavaPlugin implements RegionManager {
	/**
	 * Every world gets this one manager, unlike WorldGuard, which keeps a separate manager per
	 * world.
	 */
	public RegionManager getRegionManager(World world) { return this; }
	public String wrapPlayer(Player player) { return player.getName(); }
	public void save() { saveConfig(); }

	public ProtectedRegion getRegion(String name) {
		List<Object> max = getConfig().getList(name + ".max"), owners = getConfig().getList(name + ".owners");
		if (max == null) return null;
		if (owners == null) getConfig().set(name + ".owners", owners = new ArrayList<>());
		return new ProtectedRegion(max, owners);
	}
}
