/*
 * Sets off several explosions at and around the block the caster targets. One centre block is
 * picked and random points on a sphere around it are added. Each point then gets either an
 * immediate explosion or a primed TNT entity, depending on the augments.
 */
package me.sylemex.Vicincantatio.Spells;

import java.util.List;
import java.util.Map;

import me.sylemex.Vicincantatio.Vicincantatio;

import net.minecraft.server.EntityTNTPrimed;

import org.bukkit.Effect;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.craftbukkit.CraftWorld;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.util.Vector;

class Praemium extends Spell {

	@Override
	public Spell CastSpell(PlayerChatEvent event, Material mat, int size, Map<String,Boolean> augments) {
		Player player = event.getPlayer();
		Block b;
		Block block;
		World wld = player.getWorld();
		
		int w = 1;
		// When the config value is true, the targeted block itself (the second entry) is picked;
		// otherwise the block in front of it along the sight line is used.
		if(!Vicincantatio.config.getBoolean("praemium_replaces_block", false)){
			w = 0;
		}
		
		List<Block> blocks = player.getLastTwoTargetBlocks(null, 500);
		block = blocks.get(w);
		blocks.clear();
		// The list is reused: the centre block comes first, then the scattered blocks.
		blocks.add(block);
		
		// Extra blasts number (int)(size(size+1)/2)+1, so 4 for size 2, placed at radius 3+size.
		for(int i = 0; i < (int)(.5*size*(size+1))+1; i++){
			Vector r = Vector.getRandom().subtract(new Vector(0.5,0.5,0.5)).normalize().multiply(3+size);
			Vector v = block.getLocation().toVector().add(r);
			b = wld.getBlockAt(v.toLocation(wld));
			blocks.add(b);
		}
		// Size 2 gives 5. The force augment raises this by half, to 7.5, and also passes force as
		// the fire flag.
		float expSize = 4.0f+0.5f*size;
		boolean force = augments.containsKey("force");
		if(force){
			expSize*=1.5;
		}
		for (int i = 0; i < blocks.size(); i++){
			block = blocks.get(i);
			CraftWorld world = (CraftWorld) block.getWorld();
			if (augments.containsKey("book")){
				event.getPlayer().getWorld().createExplosion(block.getLocation(), expSize, force);
				world.playEffect(block.getLocation(), Effect.SMOKE, 1);
			}
			else{
				EntityTNTPrimed tnt = new EntityTNTPrimed(world.getHandle(), block.getX() + 0.5F, block.getY() + 0.5F, block.getZ() + 0.5F);
				tnt.yield=expSize;
		        world.getHandle().addEntity(tnt);
		        block.getWorld().playEffect(block.getLocation(), Effect.SMOKE, 1);

			}

		}
		
		return this;
	}

}
