// Stand-in of the game server, not the real one.
package net.minecraft.server;

public class EntityPlayer extends EntityLiving {
	public EntityPlayer(World world) {
		super(world);
	}
}
