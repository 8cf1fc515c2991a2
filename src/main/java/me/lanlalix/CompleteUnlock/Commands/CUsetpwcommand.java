/*
 * Handles the setpw command: a sender holding CompleteUnlock.setpw who gives exactly one argument
 * sets the static password and saves it under Password in the plugin config.
 */
package me.lanlalix.CompleteUnlock.Commands;

import me.lanlalix.CompleteUnlock.CompleteUnlock;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CUsetpwcommand implements CommandExecutor {
	public CompleteUnlock plugin = CompleteUnlock.instance;

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		if(!sender.hasPermission("CompleteUnlock.setpw") || args.length != 1)
		{
		// A false result makes the server reply with the command's usage text.
		return false;
		}
		CompleteUnlock.password = args[0];
		plugin.getConfig().set("Password", args[0]);
		plugin.saveConfig();
		sender.sendMessage("§aPassword set!");
		return true;
	}
}
