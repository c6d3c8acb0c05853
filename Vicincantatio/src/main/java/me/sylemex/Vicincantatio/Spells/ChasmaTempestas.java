/*
 * Rains fireballs down around where the caster is looking, in six waves one second apart. The
 * timer task reads the target block again on each run, so later waves follow the caster's gaze.
 * The task cancels itself after its sixth run.
 */
package me.sylemex.Vicincantatio.Spells;

import java.util.Map;
import java.util.TimerTask;

import net.minecraft.server.EntityFireball;
import net.minecraft.server.EntityLiving;
import net.minecraft.server.EntityPlayer;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.craftbukkit.CraftWorld;
import org.bukkit.craftbukkit.entity.CraftPlayer;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.util.Vector;

class ChasmaTempestas extends DurationSpell{

	@Override
	public Spell CastSpell(final PlayerChatEvent event, final Material mat, final int size, final Map<String,Boolean> augments) {
		delay = 0;
		period = 1000;
		
		TimerTask task = new TimerTask (){
			int iterations = 0;
			public void run() {
				
				CraftWorld world = (CraftWorld)event.getPlayer().getWorld();
				CraftPlayer craftPlayer = (CraftPlayer) event.getPlayer();
				EntityPlayer handle = craftPlayer.getHandle();
						
				// The number of fireballs per wave grows with the square of size: size 2 gives
				// (int)(8)+1 = 9.
				for(int i = 0; i < (int)(2*size*size)+1; i++){
					Location location = event.getPlayer().getTargetBlock(null, 500).getLocation();
					Vector aim = event.getPlayer().getEyeLocation().getDirection().normalize();
					location.setX(location.getX());
					// Spawn height is fixed at 120, whatever the target's height.
					location.setY(120.0);
					location.setZ(location.getZ());
					// A random cube point is centred on zero and normalised into a direction, then
					// scaled to a point on a sphere of radius 2+size (4 for size 2).
					Vector r = Vector.getRandom().subtract(new Vector(0.5,0.5,0.5)).normalize().multiply(2+size);
				    
					Vector v = location.toVector().add(r);
					
					// The initial direction is straight down, so each fireball falls onto the area
					// below it.
					EntityFireball fireball = new EntityFireball(((CraftWorld) craftPlayer.getWorld()).getHandle(), (EntityLiving) handle, 0,-1,0);
				    fireball.locX = v.getX();
				    fireball.locY = v.getY();
				    fireball.locZ = v.getZ();
				        
				    ((CraftWorld) craftPlayer.getWorld()).getHandle().addEntity(fireball);
				}         
				iterations++;
				if (iterations >= 6){
					this.cancel();
				}
			}
			};		
		    timer.scheduleAtFixedRate(task, delay, period);
		
		return this;
	}

}
