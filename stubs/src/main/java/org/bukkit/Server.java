// Stand-in for Bukkit: the server, also its plug-in manager, and its console.
package org.bukkit;

import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server extends PluginManager {
	public final Map<String, Command> commands = new HashMap<>();
	final Map<String, Player> players = new HashMap<>();

	/**
	 * Bukkit's Server is an interface with no main method. This one passes each line of standard
	 * input to console and disables the plugins when input ends.
	 */
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) server.console(in.nextLine());
		server.stop();
	}

	public Server() throws Exception {
		Bukkit.server = this;
		enable("WorldGuard", new WorldGuardPlugin());
		Map yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		((Map<String, Map>) yml.get("commands")).forEach((name, command) -> commands.put(name, new Command((String) command.get("usage"))));
		enable((String) yml.get("name"), (JavaPlugin) Class.forName((String) yml.get("main")).newInstance());
	}

	void enable(String name, JavaPlugin plugin) {
		plugin.name = name;
		plugins.put(name, plugin);
		plugin.onEnable();
	}

	public PluginManager getPluginManager() { return this; }

	void console(String line) throws Exception {
		String[] words = line.trim().split(" +");
		// join NAME PERMS adds a player holding just those permissions and fires its join event.
		if (words[0].equals("join")) {
			players.put(words[1], new Player(words[1], Arrays.asList(words).subList(2, words.length)));
			fire(new PlayerJoinEvent(players.get(words[1])));
		} else if (words.length > 1 && players.containsKey(words[0])) dispatch(players.get(words[0]), Arrays.copyOfRange(words, 1, words.length));
		else dispatch(new ConsoleCommandSender(), words);
	}

	void dispatch(CommandSender sender, String... words) {
		System.out.println(sender.getName() + " issued server command: /" + String.join(" ", words));
		Command command = commands.get(words[0]);
		if (command != null && !command.executor.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length))) sender.sendMessage(command.usage);
	}

	void stop() { plugins.values().forEach(Plugin::onDisable); }
}
