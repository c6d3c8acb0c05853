/*
 * Makes the caster float by setting an upward speed of 0.2 every 200 ms while keeping horizontal
 * motion, and clears fall distance each time so a landing starts with no accumulated fall.
 */
package me.sylemex.Vicincantatio.Spells;

import java.util.Map;
import java.util.TimerTask;

import org.bukkit.Material;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.util.Vector;

class Hover extends DurationSpell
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
		period = 200;
		
		task = new TimerTask()
		{
			int iterations = 0;
			
			@Override
			public void run()
			{				
				Vector initialVelocity = event.getPlayer().getVelocity();
				Vector hover = initialVelocity.clone().setY(0.2);
				event.getPlayer().setVelocity(hover);
			
				event.getPlayer().setFallDistance(0);
				event.getPlayer().setRemainingAir(0);
				
				iterations++;
				// Runs 25 + (int)(size*3.5) times; size 2 gives 32 runs, about 6.4 seconds.
				if (iterations >= 25 + (int) (size*3.5))
					cancel();
			}
		};
		
		timer.scheduleAtFixedRate(task, delay, period);
		
		return this;
	}
}
