/*
 * Fires a burst of fireballs in the direction the caster faces, spawned in a cloud ahead of and
 * above them. The cloud's radius, its distance and the fireball count all grow with size.
 */
package me.sylemex.Vicincantatio.Spells;

import java.util.Map;

import net.minecraft.server.EntityFireball;
import net.minecraft.server.EntityPlayer;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.craftbukkit.CraftWorld;
import org.bukkit.craftbukkit.entity.CraftPlayer;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.util.Vector;

class GlobusIgnis extends Spell {

	@Override
	public Spell CastSpell(PlayerChatEvent event, Material mat, int size, Map<String,Boolean> augments) {
		CraftWorld world = (CraftWorld)event.getPlayer().getWorld();
		CraftPlayer craftPlayer = (CraftPlayer) event.getPlayer();
		EntityPlayer handle = craftPlayer.getHandle();
		// Horizontal distance from the caster to the cloud centre; size 2 gives 5 blocks.
		double distance = 4+0.5*size;
		
		// The count is (int)(1.25*size²)+1, so size 2 gives 6 fireballs.
		for(int i = 0; i < (int)(1.25*size*size)+1; i++){
			Location location = event.getPlayer().getLocation();
			Vector aim = event.getPlayer().getEyeLocation().getDirection().normalize();
			location.setX(location.getX() + aim.getX()*distance);
			location.setY(location.getY() + 2 + .5);
			location.setZ(location.getZ() + aim.getZ()*distance);
			// A random unit direction scaled to radius 2+0.5*size scatters each fireball around
			// the centre.
			Vector r = Vector.getRandom().subtract(new Vector(0.5,0.5,0.5)).normalize().multiply(2+.5*size);
		    
			Vector v = location.toVector().add(r);
			
			EntityFireball fireball = new EntityFireball(world.getHandle(), handle, aim.getX(),aim.getY(),aim.getZ());
			fireball.setDirection(aim.getX(),aim.getY(),aim.getZ());
		    fireball.locX = v.getX();
		    fireball.locY = v.getY();
		    fireball.locZ = v.getZ();
		        
		    world.getHandle().addEntity(fireball);
		}
		return this;
	}
}
