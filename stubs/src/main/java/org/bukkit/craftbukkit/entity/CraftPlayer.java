// Stand-in of the game server, not the real one.
package org.bukkit.craftbukkit.entity;

import net.minecraft.server.EntityPlayer;

import org.bukkit.craftbukkit.CraftWorld;
import org.bukkit.entity.Player;
import org.getspout.spoutapi.gui.Screen;
import org.getspout.spoutapi.player.SpoutPlayer;

// Every player is a SpoutPlayer, as on a server that runs Spout.
public class CraftPlayer extends Player implements SpoutPlayer {
	private final EntityPlayer handle;
	private final Screen screen;

	public CraftPlayer(CraftWorld world, String name) {
		super(world, name);
		handle = new EntityPlayer(world.getHandle());
		screen = new Screen(name);
	}

	public EntityPlayer getHandle() { return handle; }
	public Screen getMainScreen() { return screen; }
}
