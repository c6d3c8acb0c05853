/*
 * Holds the caster aloft by forcing an upward speed of 0.2 every 200 ms while keeping their
 * horizontal motion.
 */
package me.sylemex.Vicincantatio.Spells;

import java.util.Map;
import java.util.TimerTask;

import org.bukkit.Material;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.util.Vector;

class Hover extends DurationSpell {

	@Override
	public Spell CastSpell(final PlayerChatEvent event, Material mat, final int size, final Map<String,Boolean> augments) {
		delay = 0;
		period = 200;
		
		task = new TimerTask(){
			int iterations = 0;
			public void run() {
				Vector initialVelocity = event.getPlayer().getVelocity();
				Vector hover = initialVelocity.clone().setY(0.2);
				event.getPlayer().setVelocity(hover);
				
				iterations++;
				// Runs 25+(int)(size*3.5) times; size 2 gives 32 runs, about 6.4 seconds.
				if(iterations >= 25 + (int)(size*3.5)){
					this.cancel();
				}
			}
		};
		timer.scheduleAtFixedRate(task, delay, period);
		
		return this;
	}

}
