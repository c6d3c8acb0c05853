/*
 * Drops a volley of arrows straight down from height 120 over the targeted block.
 */
package me.sylemex.Vicincantatio.Spells;

import java.util.Map;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Arrow;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.util.Vector;

class SagittoPluvia extends Spell {

	@Override
	public Spell CastSpell(PlayerChatEvent event, Material mat, int size, Map<String,Boolean> augments) {
		Location location = event.getPlayer().getTargetBlock(null, 500).getLocation();
		location.setY(120);
		
		// The count rises with size: size 2 gives 0.15*8+20+8 = 29.2, so 30 arrows.
		for (int i = 0; i < (size * size * size * .15) + (size * size * 5) + 8; i++){
			Arrow a= event.getPlayer().getWorld().spawnArrow(location, new Vector(0,-10,0), 600, 10+5*size);
			double x = rand.nextGaussian() * (.5+0.15*size);
			double z = rand.nextGaussian() * (.5+0.15*size);
			// The velocity is replaced with a steep drop plus a Gaussian sideways spread of width
			// .5+0.15*size.
			a.setVelocity(new Vector(x,-10,z));
			a.teleport(location);
		}
		return this;
	}
}
