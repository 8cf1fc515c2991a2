// Stand-in for Bukkit.
package org.bukkit.plugin.java;

import org.bukkit.*;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public class JavaPlugin implements Plugin {
	public String name;
	FileConfiguration config;

	public void onEnable() {}
	public void onDisable() {}
	public Server getServer() { return Bukkit.server; }
	/**
	 * Returns any declared command, whereas Bukkit returns only commands owned by this plugin.
	 */
	public Command getCommand(String name) { return Bukkit.server.commands.get(name); }

	public FileConfiguration getConfig() { return config == null ? config = new FileConfiguration(name) : config; }

	public void saveConfig() { config.save(); }
}
