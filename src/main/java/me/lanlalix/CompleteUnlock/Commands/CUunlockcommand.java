/*
 * Compares a player's single argument with the configured password and either unlocks the player
 * through the plugin or sends the wrong-password message.
 */
package me.lanlalix.CompleteUnlock.Commands;

import me.lanlalix.CompleteUnlock.CompleteUnlock;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CUunlockcommand implements CommandExecutor {
	/**
	 * Read at construction, so onEnable must set the static instance before creating this
	 * executor, as it does.
	 */
	public CompleteUnlock plugin = CompleteUnlock.instance;

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{

		if(sender instanceof Player){
		Player p = (Player) sender;
		if(p.hasPermission("CompleteUnlock.use") && args.length == 1)
		{
		String pw = args[0];
		
		if(pw.equals(CompleteUnlock.password)) {
			plugin.unlock(p);
			return true;
		}
		else
		{
		p.sendMessage(plugin.getConfig().getString("Messages.WrongPW").replace("&", "§"));
		return true;
		}
		}
		else
		{
		// False makes Bukkit show the command's usage text.
		return false;
		}
		}
		else
		{
		System.out.println("This is a player command");
		return true;
		}
	}
}
