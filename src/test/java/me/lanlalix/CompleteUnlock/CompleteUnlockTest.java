package me.lanlalix.CompleteUnlock;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Server;
import org.junit.Test;

public class CompleteUnlockTest {
	// Runs the stand-in server (gs0 owned, gs1 free); returns what it printed.
	String run(String config, String... lines) throws Exception {
		write("WorldGuard", "gs0.max: [10, 90, 10]\ngs0.owners: [bob]\ngs1.max: [30, 90, 30]\n");
		write("CompleteUnlock", config);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
		// Server.main sends each input line through its console and calls every plugin's onDisable
		// once input runs out, so the whole session is over before this returns.
		Server.main(null);
		return out.toString("UTF-8");
	}

	void write(String plugin, String config) throws IOException {
		new File("plugins/" + plugin).mkdirs();
		Files.write(Paths.get("plugins", plugin, "config.yml"), config.getBytes());
	}

	String read(String plugin) throws IOException {
		return new String(Files.readAllBytes(Paths.get("plugins", plugin, "config.yml")));
	}

	/**
	 * A missing part fails the test with the full text as the message.
	 */
	void has(String text, String... parts) {
		for(String part : parts) assertTrue(text, text.contains(part));
	}

	@Test
	public void cuUnlocksOnlyWithThePassword() throws Exception {
		// A join line adds a player holding the listed permissions. A line that starts with a
		// known player's name runs the rest as that player, and any other line runs as the
		// console, so plain "cu test" gets the player-only reply.
		String out = run("Items: ['35:14,2']\n", "join al CompleteUnlock.use", "al cu no", "al cu", "cu test", "al cu test", "join bo CompleteUnlock.use", "bo cu test");
		has(out, "[al] §cWrong password\nal issued server command: /cu\n[al] /cu <password>\nCONSOLE issued server command: /cu test\nThis is a player command\nal issued",
				"al group set Member\nal gets 2 of 35 (data 14)\nal teleported to 30, 65, 30\n[al] §aYour", "bo gets 2 of 35 (data 14)\nNo more regions\n[bo] §aYour");
		has(read("WorldGuard"), "gs1.owners: [al]");
		has(read("CompleteUnlock"), "Group: Member\nPassword: test\nRegion: gs\nMessages.");
	}

	@Test
	public void startJoinAndSetpw() throws Exception {
		// The empty config leaves the plugin on its defaults. Player al lacks
		// CompleteUnlock.setpw, so his setpw shows the usage and x stays wrong, while the console
		// is allowed to set y.
		String out = run("{}", "join al CompleteUnlock.use", "join bo CompleteUnlock.nojoinmessage", "al setpw x", "al cu x", "setpw", "setpw y", "al cu y");
		assertTrue(out.startsWith("CompleteUnlock v. 1.0 enabled!\n[al] §aWelcome to the Server!\nal issued") && out.endsWith("disabled!\n"));
		has(out, "[al] /setpw <password>\nal issued server command: /cu x\n[al] §cWrong", "al group set Member\nal gets 1 of 278 (data 0)\nal teleported");
		has(read("CompleteUnlock"), "Password: y");
	}
}
