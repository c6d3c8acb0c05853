package me.sylemex.Vicincantatio.Spells;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.block.Block;

class Sphere {
	// The blocks whose distance from the centre is at most 3+size.
	public List<Block> GetBlocks(Block centre, int size) {
		List<Block> blocks = new ArrayList<Block>();
		int r = 3 + size;
		for (int x = -r; x <= r; x++) {
			for (int y = -r; y <= r; y++) {
				for (int z = -r; z <= r; z++) {
					// Squared distances keep the test in integers; at size 2 the offset 5,0,0 is
					// inside and 6,0,0 is outside.
					if (x*x + y*y + z*z <= r*r) {
						blocks.add(centre.getRelative(x, y, z));
					}
				}
			}
		}
		return blocks;
	}
}
