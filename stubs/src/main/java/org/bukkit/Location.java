// Stand-in of the game server, not the real one.
package org.bukkit;

import org.bukkit.block.Block;
import org.bukkit.util.Vector;

public class Location {
	private final World world;
	private double x, y, z;
	/**
	 * A stored vector here; Bukkit derives it from yaw and pitch.
	 */
	private Vector direction = new Vector(1, 0, 0);

	public Location(World world, double x, double y, double z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Location add(double x, double y, double z) {
		this.x += x;
		this.y += y;
		this.z += z;
		return this;
	}

	public Block getBlock() {
		return world.getBlockAt(this);
	}

	public double getX() { return x; }
	public double getY() { return y; }
	public double getZ() { return z; }
	public void setX(double x) { this.x = x; }
	public void setY(double y) { this.y = y; }
	public void setZ(double z) { this.z = z; }

	public Vector getDirection() {
		return direction.clone();
	}

	public Location setDirection(Vector direction) {
		this.direction = direction.clone();
		return this;
	}

	public Vector toVector() {
		return new Vector(x, y, z);
	}

	public double distance(Location l) {
		return toVector().subtract(l.toVector()).length();
	}

	public Location clone() {
		return new Location(world, x, y, z).setDirection(direction);
	}

	/**
	 * Coordinates only, unlike Bukkit's text, which also names the world.
	 */
	public String toString() {
		return String.format("%.1f,%.1f,%.1f", x, y, z);
	}
}
