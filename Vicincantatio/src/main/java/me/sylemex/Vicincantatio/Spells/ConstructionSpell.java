/*
 * Casts area spells: takes a centre block, gets the sphere around it from area, and hands each
 * block with the material and force flag to the subclass's ReplaceBlock; area must be set first.
 */
package me.sylemex.Vicincantatio.Spells;

import java.util.Map;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerChatEvent;

abstract class ConstructionSpell extends Spell {
	protected Sphere area;
	// The area is around the target block, or around the caster's own block when cleared.
	protected boolean targeted = true;

	public abstract void ReplaceBlock(Block block, Material mat, boolean force);

	@Override
	public Spell CastSpell(PlayerChatEvent event, Material mat, int size, Map<String,Boolean> augments) {
		Player player = event.getPlayer();
		Block centre = targeted ? player.getTargetBlock(null, 500) : player.getLocation().getBlock();
		for (Block block : area.GetBlocks(centre, size)) {
			// Force counts as given when the key exists, whatever its value.
			ReplaceBlock(block, mat, augments.containsKey("force"));
		}
		return this;
	}
}
