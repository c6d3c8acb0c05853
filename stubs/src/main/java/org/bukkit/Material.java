// Stand-in of the game server, not the real one.
package org.bukkit;

public enum Material {
	AIR, STONE, DIRT, GLASS, OBSIDIAN, FIRE, BOOK;

	public static Material getMaterial(String name) {
		for (Material material : values())
			if (material.name().equals(name)) return material;
		return null;
	}
}
