/*
 * Calls down a storm of fireballs around the block the caster is looking at. It repeats once a
 * second for six rounds and adds lightning when both the force and book augments are given. Food
 * is charged once at cast time, and the timer task looks up the target again on every run.
 */
package me.sylemex.Vicincantatio.Spells;

import java.util.Map;
import java.util.TimerTask;

import net.minecraft.server.EntityFireball;
import net.minecraft.server.EntityPlayer;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.craftbukkit.CraftWorld;
import org.bukkit.craftbukkit.entity.CraftPlayer;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.util.Vector;

class ChasmaTempestas extends DurationSpell
{	
	@Override
	public Spell CastSpell(final PlayerChatEvent event, Material mat, final int size, Map<String, Boolean> augments)
	{	
		if (FoodEnabled())
		{
			foodCost = 2;
			UseFood(event, foodCost, size);
		}
		
		final boolean force = augments.containsKey("force");
		final boolean book = augments.containsKey("book");
		
		delay = 0;
		period = 1000;
		
		TimerTask task = new TimerTask()
		{
			int iterations = 0;
			
			@Override
			public void run()
			{	
				CraftWorld world = (CraftWorld) event.getPlayer().getWorld();
				CraftPlayer craftPlayer = (CraftPlayer) event.getPlayer();
				EntityPlayer handle = craftPlayer.getHandle();
				
				// Fireballs per round grow with the square of size as (int)(2*size*size)+1, so
				// size 2 gives 9.
				for (int i = 0; i < (int) (2.0*size*size) + 1; i++)
				{
					Location location = event.getPlayer().getTargetBlock(null, 500).getLocation();
					Location skyLocation = location.clone();
					
					skyLocation.setY(120);
					
					// A random direction of length 2+size; multiply below scales this same vector
					// in place, after skyMod has already used it.
					Vector mod = Vector.getRandom().subtract(new Vector (0.5,0.5,0.5)).normalize().multiply(2 + size);
					Vector skyMod = skyLocation.toVector().add(mod);
					// size/2 is integer division, so size 1 puts the lightning on the target
					// itself and size 3 leaves the offset unscaled.
					Vector lightningMod = location.toVector().add(mod.multiply(size/2));
					
					// The direction (0, -1, 0) sends each fireball straight down from height 120.
					EntityFireball fireball = new EntityFireball(world.getHandle(), handle, 0, -1, 0);
					
					fireball.locX = skyMod.getX();
					fireball.locY = skyMod.getY();
					fireball.locZ = skyMod.getZ();
					
					if (force && book)
						world.strikeLightning(lightningMod.toLocation(world));
					
					world.getHandle().addEntity(fireball);
				}
				
				iterations++;
				if (iterations >= 6)
					cancel();
			}
		};
		
		timer.scheduleAtFixedRate(task, delay, period);
		
		return this;
	}
}
