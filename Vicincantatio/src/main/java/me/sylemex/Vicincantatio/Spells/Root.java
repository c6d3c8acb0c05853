/*
 * Every 100 ms, holds other players in place near where the caster aims by zeroing the velocity of
 * each player within five blocks of the targeted block. The caster is skipped. Because the target
 * is looked up again on each run, the rooted area follows the caster's aim.
 */
package me.sylemex.Vicincantatio.Spells;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TimerTask;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.util.Vector;

class Root extends DurationSpell
{	
	@Override
	public Spell CastSpell(final PlayerChatEvent event, Material mat, final int size, Map<String, Boolean> augments)
	{	
		if (FoodEnabled())
		{
			foodCost = 1;
			UseFood(event, foodCost, size);
		}
		
		delay = 0;
		period = 100;
		
		task = new TimerTask()
		{
			int iterations = 0;
			
			@Override
			public void run()
			{	
				Location location = event.getPlayer().getTargetBlock(null, 500).getLocation();
				World world = event.getPlayer().getWorld();
				// Only entities in the caster's world are checked, so every distance is measured
				// within one world.
				List<Entity> entityList = world.getEntities();
				
				for (Iterator<Entity> entityIterator = entityList.iterator(); entityIterator.hasNext();)
				{
					Entity cEntity = entityIterator.next();
					Location cLocation = cEntity.getLocation();
					
					if (location.distance(cLocation) <= 5 && cEntity instanceof Player && !(cEntity == event.getPlayer()))
					{		
						cEntity.setVelocity(new Vector(0,0,0));
					}
				}
				
				// The counter advances once per run. With size 0 the limit is 0, so the first run cancels.
				iterations++;
				// Root.this.period reads the outer spell's field, so with period 100 and size 1
				// the limit is 1000 runs, about 100 seconds.
				if (iterations >= Root.this.period*size*10)
					cancel();
			}
		};
		
		timer.scheduleAtFixedRate(task, delay, period);
		
		return this;
	}
}
