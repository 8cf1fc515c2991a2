/*
 * Bukkit plugin entry point: onEnable stores the instance, writes config defaults and caches the
 * password, group and region prefix in static fields, then registers the commands and the join
 * listener. Unlocking a player sets their group through a console command, gives the configured
 * item kit, and claims the first ownerless WorldGuard region named prefix plus 0 to 200,
 * teleporting the player onto its ground.
 */
package me.lanlalix.CompleteUnlock;

import com.sk89q.worldedit.BlockVector;
import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import com.sk89q.worldguard.protection.managers.RegionManager;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import java.util.ArrayList;
import java.util.List;

import me.lanlalix.CompleteUnlock.Commands.CUsetpwcommand;
import me.lanlalix.CompleteUnlock.Commands.CUunlockcommand;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class CompleteUnlock extends JavaPlugin {

public static CompleteUnlock instance;
public static String password;
public static String group;
public static String regionPrefix;
	
public void onDisable()
{
	System.out.println("CompleteUnlock v. 1.0 disabled!");
}

public void onEnable()
{
	// Must come before Commands(), since the unlock executor reads this field when it is
	// constructed.
	instance = this;
	loadConfig();
	Commands();
	getServer().getPluginManager().registerEvents(new CUListener(this), this);
	System.out.println("CompleteUnlock v. 1.0 enabled!");
}

	public void unlock(Player player) {
		ConsoleCommandSender console = Bukkit.getConsoleSender();
		// Dispatched as the console sender rather than the player, with the player name and
		// configured group inserted.
		Bukkit.dispatchCommand(console, "pex user " + player.getName() + " group set " + group);
		
		giveKit(player);
	
			ProtectedRegion region = getFreeregion(player);
				if (region != null)
					{
						// Having an owner is what makes later getFreeregion calls skip this
						// region.
						region.getOwners().addPlayer(getWorldGuard().wrapPlayer(player));
						try
							{
								getWorldGuard().getRegionManager(player.getWorld()).save(); 
                            } 
                        catch (Exception e)
                        { }
                                    
						// The search starts 20 blocks below the region's highest corner, at its
						// maximum x and z.
						BlockVector vektor = region.getMaximumPoint();
						Double x = vektor.getX();
						Double y = vektor.getY()-20.0;
						Double z = vektor.getZ();
									
						Block block = player.getWorld().getBlockAt(new Location(player.getWorld(), x, y, z));
									
						// walk down from the starting height until a non-air block is found
						if(block.getTypeId() == 0)
							{
								// Steps down one block at a time to y = 1; if every block is air,
								// block ends as the lowest one checked.
								for( double i = y; i >= 1; i -= 1.0 )
									{
										block = player.getWorld().getBlockAt(new Location(player.getWorld(), x, i, z));
											if(block.getTypeId() != 0)
												break;
									}
							}
										
						// Two blocks above the found block, so ground at y 64 puts the player at y
						// 66.
						player.teleport( block.getLocation().add(0, 2, 0) );
					}
		
		// Sent whether or not a free region was found.
		player.sendMessage(getConfig().getString("Messages.RightPW").replace("&", "§"));
		
	}
	
	public void Commands() {
        this.getCommand("cu").setExecutor(new CUunlockcommand());
        this.getCommand("setpw").setExecutor(new CUsetpwcommand());
	}
	
	public void loadConfig() {
		List<String> list = new ArrayList<String>();
		list.add("278,1");
		getConfig().addDefault("Items", list);
    getConfig().addDefault("Group","Member");  
    getConfig().addDefault("Password", "test");
    getConfig().addDefault("Region", "gs");
    getConfig().addDefault("Messages.WrongPW", "&cWrong password");
    getConfig().addDefault("Messages.RightPW", "&aYour Password was right!");    
    getConfig().addDefault("Messages.Join", "&aWelcome to the Server!");
    // Missing keys are written into the saved file, and values already there are kept.
    getConfig().options().copyDefaults(true);
    saveConfig();
    password = getConfig().getString("Password");
    group = getConfig().getString("Group");
    regionPrefix = getConfig().getString("Region");
}

	public void giveKit(Player player) {
    	
    	// Each entry is id,amount or id:data,amount; for example "5:2,3" gives id 5, data 2,
    	// amount 3, and "5,3" gives data 0.
    	for(Object obj : getConfig().getList("Items"))
    	{
    		String entry = obj.toString();
    		String[] parts = entry.split(",");
    		String[] itemdata = parts[0].split(":");
    		int itemid = 0;
    		int data = 0;
    		
    		if(itemdata.length == 2) {
    			itemid = Integer.valueOf(itemdata[0]);
    			data = Integer.valueOf(itemdata[1]);
    		}
    		else {
    			itemid = Integer.valueOf(itemdata[0]);
    			data = 0;
    		}
    		
    		int amount = Integer.valueOf(parts[1]);
    		
    		
		ItemStack item = new ItemStack(itemid, amount, (short)data);
		player.getInventory().addItem(item);
    	}
	}
	
	public WorldGuardPlugin getWorldGuard() {
		 Plugin plugin = this.getServer().getPluginManager().getPlugin("WorldGuard");
		 
		 // Null when no plugin is registered as WorldGuard or it is not a WorldGuardPlugin.
		 if (plugin == null || !(plugin instanceof WorldGuardPlugin)) {
		     return null; 
		 }
		 return (WorldGuardPlugin) plugin;
	}
	public ProtectedRegion getFreeregion(Player player)
	{
		WorldGuardPlugin worldGuard = this.getWorldGuard();
        RegionManager rm = worldGuard.getRegionManager(player.getWorld());
            // Names are tried in order from prefix0 to prefix200; with prefix gs, gs3 is returned
            // if gs0 to gs2 are missing or owned.
            for(int i = 0; i <= 200; i++ )
                   {
                      if(rm.getRegion(regionPrefix + i) != null)
                            {
                                ProtectedRegion region = rm.getRegion(regionPrefix + i);
                                if (region.getOwners().size() == 0)
                                    return region;
                            }
                    }
            // Reached when none of the 201 names is a free region, and unlock then skips the
            // region steps.
            System.out.println("No more regions");
            return null;
     } 

}
