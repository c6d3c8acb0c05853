/*
 * Grows a standard tree on top of the block the player is looking at, up to 500 blocks away.
 */
package me.sylemex.Vicincantatio.Spells;

import java.util.Map;

import org.bukkit.Material;
import org.bukkit.TreeType;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.event.player.PlayerChatEvent;

class Arbore extends Spell {

	@Override
	public Spell CastSpell(PlayerChatEvent event, Material mat, int size, Map<String,Boolean> augments) {
		World world = event.getPlayer().getWorld();		
		
		Block block = event.getPlayer().getTargetBlock(null, 500);
		// One block up, so the tree stands on the target block, not inside it.
		world.generateTree(block.getLocation().add(0,1,0), TreeType.TREE);
		
		return this;
	}

}
