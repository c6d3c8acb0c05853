// Stand-in of the game server, not the real one.
package org.bukkit.util;

import org.bukkit.Location;
import org.bukkit.World;

public class Vector {
	private double x, y, z;

	public Vector(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	// Each part in [0, 1).
	public static Vector getRandom() {
		return new Vector(Math.random(), Math.random(), Math.random());
	}

	public Vector add(Vector v) {
		x += v.x;
		y += v.y;
		z += v.z;
		return this;
	}

	public Vector subtract(Vector v) {
		return add(v.clone().multiply(-1));
	}

	public Vector multiply(double m) {
		x *= m;
		y *= m;
		z *= m;
		return this;
	}

	public double length() {
		return Math.sqrt(x * x + y * y + z * z);
	}

	public Vector normalize() {
		return multiply(1 / length());
	}

	public double getX() { return x; }
	public double getY() { return y; }
	public double getZ() { return z; }

	public Vector setY(double y) {
		this.y = y;
		return this;
	}

	public Vector clone() {
		return new Vector(x, y, z);
	}

	public Location toLocation(World world) {
		return new Location(world, x, y, z);
	}

	/**
	 * Rounds each part to two decimals, while Bukkit prints each part in full.
	 */
	public String toString() {
		return String.format("%.2f,%.2f,%.2f", x, y, z);
	}
}
