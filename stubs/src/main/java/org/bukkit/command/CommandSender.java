// Stand-in for Bukkit: what a sender is sent is printed.
package org.bukkit.command;

import java.util.List;

/**
 * A class here, whereas Bukkit's CommandSender is an interface.
 */
public class CommandSender {
	protected final String name;
	final List<String> permissions;

	public CommandSender(String name, List<String> permissions) { this.name = name; this.permissions = permissions; }
	public String getName() { return name; }
	public boolean hasPermission(String permission) { return permissions == null || permissions.contains(permission); }
	public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
}
