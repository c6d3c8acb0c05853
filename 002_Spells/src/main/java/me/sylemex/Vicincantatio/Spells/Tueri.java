package me.sylemex.Vicincantatio.Spells;

import java.util.Timer;
import java.util.TimerTask;

import org.bukkit.event.entity.EntityDamageEvent;

public class Tueri
{
	/**
	 * One static timer is shared by every protect call.
	 */
	protected static Timer timer = new Timer();
	
	public static void protect(final EntityDamageEvent event, int duration)
	{
		int delay = 0;
		// A 1 ms period for 3000 runs re-cancels the event for roughly three seconds.
		int period = 1;
		
		TimerTask task = new TimerTask()
		{
			int iterations = 0;
			
			@Override
			public void run()
			{	
				event.setCancelled(true);
				
				iterations++;
				if (iterations >= 3000)
					cancel();
			}
		};
		
		timer.scheduleAtFixedRate(task, delay, period);
	}
}
