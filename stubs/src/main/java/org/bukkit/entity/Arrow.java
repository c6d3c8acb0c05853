// Stand-in of the game server, not the real one.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public class Arrow extends Entity {
	public Arrow(World world, Location location) {
		super(world, location);
	}
}
