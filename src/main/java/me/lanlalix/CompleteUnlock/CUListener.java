/*
 * Sends the configured join message to each joining player, unless the player holds the
 * no-join-message permission.
 */
package me.lanlalix.CompleteUnlock;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class CUListener implements Listener {
	public CompleteUnlock plugin;
	
	public CUListener(CompleteUnlock instance)
	{
		this.plugin = instance;
	}
	
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent event)
	{
		if(!event.getPlayer().hasPermission("CompleteUnlock.nojoinmessage")) {
		// Every & becomes §, so colour codes in the config show as chat formatting.
		event.getPlayer().sendMessage(plugin.getConfig().getString("Messages.Join").replace("&", "§"));
		}
	}
}
