// Stand-in of the game server, not the real one.
package net.minecraft.server;

public class EntityFireball extends Entity {
	public double dirX, dirY, dirZ;

	public EntityFireball(World world, EntityLiving shooter, double dirX, double dirY, double dirZ) {
		super(world);
		setDirection(dirX, dirY, dirZ);
	}

	public void setDirection(double dirX, double dirY, double dirZ) {
		this.dirX = dirX;
		this.dirY = dirY;
		this.dirZ = dirZ;
	}
}
