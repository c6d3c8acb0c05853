// Stand-in of the game server, not the real one.
package net.minecraft.server;

public class Entity {
	public World world;
	public double locX, locY, locZ;

	public Entity(World world) {
		this.world = world;
	}

	public String toString() {
		return String.format("%s at %.1f,%.1f,%.1f", getClass().getSimpleName(), locX, locY, locZ);
	}
}
