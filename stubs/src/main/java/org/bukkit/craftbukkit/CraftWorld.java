// Stand-in of the game server, not the real one.
package org.bukkit.craftbukkit;

public class CraftWorld extends org.bukkit.World {
	private final net.minecraft.server.World handle = new net.minecraft.server.World();

	public net.minecraft.server.World getHandle() {
		return handle;
	}
}
