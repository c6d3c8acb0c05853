// Stand-in of the game server, not the real one.
package org.bukkit;

import org.bukkit.craftbukkit.CraftWorld;
import org.bukkit.craftbukkit.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public class Server {
	public CraftWorld world = new CraftWorld();
	private final PluginManager pluginManager = new PluginManager();

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	// Players are created by name when first seen.
	public CraftPlayer getPlayer(String name) {
		for (Player player : world.getPlayers())
			if (player.getName().equals(name)) return (CraftPlayer) player;
		// Bukkit returns null here instead.
		CraftPlayer player = new CraftPlayer(world, name);
		world.getPlayers().add(player);
		return player;
	}
}
