/*
 * Builds a ring of obsidian 4 blocks wide and 5 blocks tall starting at the targeted block, then
 * puts fire inside its bottom row.
 */
package me.sylemex.Vicincantatio.Spells;

import java.util.Map;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.event.player.PlayerChatEvent;

class OstiumTartarus extends Spell {

	@Override
	public Spell CastSpell(PlayerChatEvent event, Material mat, int size, Map<String,Boolean> augments) {
		Location location = event.getPlayer().getTargetBlock(null, 500).getLocation();
		
		location.getBlock().setType(Material.OBSIDIAN);
		// Location.add changes the location in place, so each call steps one block from the last:
		// right one, up four, left three, down four, right one.
		location.add(1,0,0).getBlock().setType(Material.OBSIDIAN);
		location.add(0,1,0).getBlock().setType(Material.OBSIDIAN);
		location.add(0,1,0).getBlock().setType(Material.OBSIDIAN);
		location.add(0,1,0).getBlock().setType(Material.OBSIDIAN);
		location.add(0,1,0).getBlock().setType(Material.OBSIDIAN);
		location.add(-1,0,0).getBlock().setType(Material.OBSIDIAN);
		location.add(-1,0,0).getBlock().setType(Material.OBSIDIAN);
		location.add(-1,0,0).getBlock().setType(Material.OBSIDIAN);
		location.add(0,-1,0).getBlock().setType(Material.OBSIDIAN);
		location.add(0,-1,0).getBlock().setType(Material.OBSIDIAN);
		location.add(0,-1,0).getBlock().setType(Material.OBSIDIAN);
		location.add(0,-1,0).getBlock().setType(Material.OBSIDIAN);
		location.add(1,0,0).getBlock().setType(Material.OBSIDIAN);
		// From the inner bottom-left corner, one step right and one step up lands directly above
		// the target block, inside the frame.
		location.add(1,1,0).getBlock().setType(Material.FIRE);
		
		return this;
	}

}
