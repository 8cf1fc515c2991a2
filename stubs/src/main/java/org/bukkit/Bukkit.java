// Stand-in for Bukkit.
package org.bukkit;

import org.bukkit.command.*;

public class Bukkit {
	public static Server server;

	public static ConsoleCommandSender getConsoleSender() { return new ConsoleCommandSender(); }
	/**
	 * Returns nothing, unlike Bukkit, which returns whether a command was run.
	 */
	public static void dispatchCommand(CommandSender sender, String line) { server.dispatch(sender, line.split(" ")); }
}
