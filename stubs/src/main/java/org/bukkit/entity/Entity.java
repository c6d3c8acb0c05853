// Stand-in of the game server, not the real one.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.util.Vector;

public class Entity {
	private static int ids;
	private final int id = ++ids;
	private final World world;
	private Location location;
	private Vector velocity = new Vector(0, 0, 0);

	public Entity(World world, Location location) {
		this.world = world;
		this.location = location.clone();
	}

	public int getEntityId() { return id; }
	public World getWorld() { return world; }

	public Location getLocation() {
		return location.clone();
	}

	public boolean teleport(Location location) {
		this.location = location.clone();
		return true;
	}

	public Vector getVelocity() {
		return velocity.clone();
	}

	/**
	 * Kept as given; unlike the real server, no tick applies gravity or drag to it.
	 */
	public void setVelocity(Vector velocity) {
		this.velocity = velocity.clone();
		System.out.println(this + " velocity " + velocity);
	}

	public String toString() {
		return getClass().getSimpleName() + id;
	}
}
