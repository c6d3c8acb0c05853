// Stand-in of the game server's host, not the real one: loads the plug-in jar given as argument and
// reads console lines: "NAME: message", "/damage NAME AMOUNT [CAUSE]", "/hold NAME MATERIAL",
// "/wait SECONDS", "stop".
package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Properties;
import java.util.jar.JarFile;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Main {
	public static Server server = new Server();

	public static void main(String[] args) throws Exception {
		JarFile jar = new JarFile(args[0]);
		Properties description = new Properties();
		// plugin.yml is read as Java properties, so only flat "key: value" lines work; Bukkit
		// parses it as YAML.
		description.load(jar.getInputStream(jar.getEntry("plugin.yml")));
		ClassLoader loader = new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() });
		JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getProperty("main")).getDeclaredConstructor().newInstance();
		enable(plugin, new File("plugins", description.getProperty("name")));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");)
			command(line.trim());
		plugin.onDisable();
		System.exit(0);
	}

	public static void enable(JavaPlugin plugin, File dataFolder) {
		plugin.initialize(server, dataFolder);
		plugin.onEnable();
		System.out.println("enabled " + plugin.getClass().getName());
	}

	public static void command(String line) throws InterruptedException {
		String[] words = line.split(" +");
		if (words[0].equals("/damage")) {
			Player player = server.getPlayer(words[1]);
			EntityDamageEvent.DamageCause cause = words.length > 3 ? EntityDamageEvent.DamageCause.valueOf(words[3]) : EntityDamageEvent.DamageCause.CUSTOM;
			EntityDamageEvent event = new EntityDamageEvent(player, cause, Integer.parseInt(words[2]));
			server.getPluginManager().callEvent(event);
			if (event.isCancelled()) System.out.println("damage to " + words[1] + " cancelled");
			else player.damage(event.getDamage());
		} else if (words[0].equals("/hold")) {
			server.getPlayer(words[1]).setItemInHand(new ItemStack(Material.valueOf(words[2].toUpperCase())));
		} else if (words[0].equals("/wait")) {
			Thread.sleep((long) (Double.parseDouble(words[1]) * 1000));
		} else if (line.contains(": ")) {
			String name = line.substring(0, line.indexOf(": "));
			PlayerChatEvent event = new PlayerChatEvent(server.getPlayer(name), line.substring(name.length() + 2));
			server.getPluginManager().callEvent(event);
			// Printed in a fixed form; the real server formats chat with the event's format
			// string, which listeners may change.
			if (!event.isCancelled()) System.out.println("<" + name + "> " + event.getMessage());
		} else if (!line.isEmpty()) {
			System.out.println("unknown: " + line);
		}
	}
}
