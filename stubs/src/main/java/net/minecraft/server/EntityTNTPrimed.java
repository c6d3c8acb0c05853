// Stand-in of the game server, not the real one.
package net.minecraft.server;

public class EntityTNTPrimed extends Entity {
	public float yield;

	public EntityTNTPrimed(World world, double x, double y, double z) {
		super(world);
		locX = x;
		locY = y;
		locZ = z;
	}

	public String toString() {
		return super.toString() + " yield " + yield;
	}
}
