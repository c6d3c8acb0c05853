// Stand-in of the game server, not the real one.
package org.bukkit.block;

import java.util.Arrays;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;

// Below y = 64 the world is stone, above it air, until a block is set.
public class Block {
	private final World world;
	private final int x, y, z;

	public Block(World world, int x, int y, int z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Material getType() {
		Material type = world.blocks.get(Arrays.asList(x, y, z));
		return type != null ? type : y < 64 ? Material.STONE : Material.AIR;
	}

	public void setType(Material type) {
		world.blocks.put(Arrays.asList(x, y, z), type);
		world.print("block " + x + "," + y + "," + z + " " + type);
	}

	public Block getRelative(int x, int y, int z) {
		return new Block(world, this.x + x, this.y + y, this.z + z);
	}

	public Location getLocation() {
		return new Location(world, x, y, z);
	}

	public World getWorld() { return world; }
	public int getX() { return x; }
	public int getY() { return y; }
	public int getZ() { return z; }
}
