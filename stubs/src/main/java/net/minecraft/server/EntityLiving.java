// Stand-in of the game server, not the real one.
package net.minecraft.server;

public class EntityLiving extends Entity {
	public EntityLiving(World world) {
		super(world);
	}
}
