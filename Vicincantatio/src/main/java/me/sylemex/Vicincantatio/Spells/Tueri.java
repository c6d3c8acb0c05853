package me.sylemex.Vicincantatio.Spells;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import me.sylemex.Vicincantatio.Vicincantatio;
import me.sylemex.Vicincantatio.VicincantatioSpell;

import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent;
import org.getspout.spoutapi.gui.Color;
import org.getspout.spoutapi.gui.GenericGradient;
import org.getspout.spoutapi.gui.GenericTexture;
import org.getspout.spoutapi.gui.RenderPriority;
import org.getspout.spoutapi.gui.WidgetAnchor;
import org.getspout.spoutapi.player.SpoutPlayer;

/**
 * Shield spell state keyed by player: remainingBars holds the shrinking remaining-shield bar,
 * totalBars and icons the fixed backdrop and icon, which are added and removed together.
 */
public class Tueri {
	public Vicincantatio plugin;
	public Map<Player, GenericGradient> remainingBars = new HashMap<Player, GenericGradient>();
	public Map<Player, GenericGradient> totalBars = new HashMap<Player, GenericGradient>();
	public Map<Player, GenericTexture> icons = new HashMap<Player, GenericTexture>();
	/**
	 * Cooldown times are fields of this one instance, not per player, so one cast starts the 30
	 * second cooldown for everyone using this object.
	 */
	private double time = 0;
	private double oldTime = 0;

	public Tueri() {
		this.plugin = VicincantatioSpell.plugin;
	}

	public void CastSpell(Player player) {
		//Create a Texture
		GenericTexture icon = new GenericTexture();
		icon.setUrl("http://images.example/icons/ShieldIcon.jpg"); //Pulls texture over the web
		icon.setHeight(30).setWidth(20);
		icon.setAnchor(WidgetAnchor.CENTER_LEFT); //Anchors it at the center left of the screen
		icon.setX(20).setY(-55); //Puts the texture above the shield bar

		SpoutPlayer userPlayer = (SpoutPlayer)player;
		time = System.currentTimeMillis();
		// Within 30000 ms of the last cast the call only reports the wait, e.g. 12000 ms elapsed
		// gives 30 - 12 = 18 seconds.
		if(time - oldTime < 30000){
			player.sendMessage("Sorry, tueri comes off cooldown in " + (int)(30 - (time - oldTime)/1000) + " seconds");
			return;
		}
		oldTime = System.currentTimeMillis();

		// Shield strength; the remaining bar's height in pixels is the shield's hit points.
		int shield = 100;
		//if this player hasn't already been tued, draw the totalbar and setup icon stuf
		if (totalBars.get(player) == null) {
			GenericGradient totalBar = new GenericGradient();

			totalBar.setTopColor(new Color(0,0,1,1.0f));
			totalBar.setBottomColor(new Color(0,0,1,1.0f));
			totalBar.setHeight(100).setWidth(10);

			// With shield = 100 this gives Y = -25, so both bars start at the same point and a full
			// remaining bar covers the total bar.
			totalBar.setAnchor(WidgetAnchor.CENTER_LEFT).setX(25).setY(100-shield-25); //Anchors it at the center left of the screen
			userPlayer.getMainScreen().attachWidget(plugin, totalBar);
			totalBars.put(player, totalBar);

			userPlayer.getMainScreen().attachWidget(plugin, icon);
			icons.put(player, icon);
		}

		//Replace any existing remaining-shield bar with a full one
		GenericGradient remainingBar = null;
		if (remainingBars.get(player) == null) {
			remainingBar = new GenericGradient();

			remainingBar.setTopColor(new Color(1,1,1,0.5f));
			remainingBar.setBottomColor(new Color(1,1,1,0.5f));
			remainingBar.setHeight(shield).setWidth(10);

			remainingBar.setAnchor(WidgetAnchor.CENTER_LEFT).setX(25).setY(100-shield-25); //Anchors it at the center left of the screen
			remainingBar.setPriority(RenderPriority.Low);

			remainingBars.put(player, remainingBar);
		} else {
			// Recasting replaces the old bar with a full one rather than adding to what is left.
			userPlayer.getMainScreen().removeWidget(remainingBars.get(player).setVisible(false));
			remainingBar = new GenericGradient();

			remainingBar.setTopColor(new Color(1,1,1,0.5f));
			remainingBar.setBottomColor(new Color(1,1,1,0.5f));
			remainingBar.setHeight(shield).setWidth(10);

			remainingBar.setAnchor(WidgetAnchor.CENTER_LEFT).setX(25).setY(100-shield-25); //Anchors it at the center left of the screen
			remainingBar.setPriority(RenderPriority.Low);

			remainingBars.remove(player);
			remainingBars.put(player, remainingBar);


		}
		userPlayer.getMainScreen().attachWidget(plugin, remainingBar);
	}

	public void update(EntityDamageEvent event) {
		SpoutPlayer userPlayer = (SpoutPlayer)event.getEntity();

		GenericGradient remainingBar = remainingBars.get(event.getEntity());
		int valBeforeDamage = 0;

		if(remainingBar != null) {
			valBeforeDamage = remainingBar.getHeight();
		}

		int damage = event.getDamage();

		// A height of 0 means no shield or a spent one, so the damage goes through and every
		// widget for the player is removed.
		if(valBeforeDamage == 0) {
			event.setCancelled(false);
			//Shield is used up: remove the bars and the icon
			if (remainingBars.get(event.getEntity()) != null) {
				userPlayer.getMainScreen().removeWidget(remainingBars.get(event.getEntity()).setVisible(false));
				remainingBars.remove(event.getEntity());
			}
			if(totalBars.get(event.getEntity()) != null) {
				userPlayer.getMainScreen().removeWidget(totalBars.get(event.getEntity()).setVisible(false));
				totalBars.remove(event.getEntity());
				// Assumes an icon exists whenever a total bar does, since CastSpell adds both together.
				userPlayer.getMainScreen().removeWidget(icons.get(event.getEntity()).setVisible(false));
				icons.remove(event.getEntity());
			}
		} else if(valBeforeDamage > 0) {
			// Damage up to the remaining height is fully absorbed: height 100 taking 30 leaves 70.
			if((valBeforeDamage - damage) >= 0) {
				//absorb all damage and shrink the shield bar
				remainingBar.setHeight(valBeforeDamage - damage).setWidth(10);
				userPlayer.getMainScreen().attachWidget(plugin, remainingBar);
				remainingBars.remove(event.getEntity());
				remainingBars.put((Player) event.getEntity(), remainingBar);
				event.setCancelled(true);
			} else {
				//set quadrant to 0 and reduce health by (damage - valbeforeDamage)
				remainingBar.setHeight(0).setWidth(10);
				userPlayer.getMainScreen().attachWidget(plugin, remainingBar);
				remainingBars.remove(event.getEntity());
				remainingBars.put((Player) event.getEntity(), remainingBar);
				// The original hit is cancelled and only the overflow is applied, e.g. height 20
				// taking 30 deals 10.
				event.setCancelled(true);

				((Player)event.getEntity()).damage(damage-valBeforeDamage);
			}
		}
	}

	/**
	 * One static timer is shared by every protect call.
	 */
	protected static Timer timer = new Timer();
	
	public static void protect(final EntityDamageEvent event, int duration)
	{
		int delay = 0;
		// The event is cancelled now; a 1 ms period for duration runs keeps it so for duration ms.
		int period = 1;
		event.setCancelled(true);
		
		TimerTask task = new TimerTask()
		{
			int iterations = 0;
			
			@Override
			public void run()
			{	
				event.setCancelled(true);
				
				iterations++;
				if (iterations >= duration)
					cancel();
			}
		};
		
		timer.scheduleAtFixedRate(task, delay, period);
	}
}
