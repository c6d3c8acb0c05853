/*
 * Handles damage to players. The event goes to the shared tueri object first, then the victim's
 * last recorded spell is read from a properties file. A tueri entry cancels this damage, calls
 * protect and overwrites the entry with damage, so it blocks one hit. A celeritas entry cancels
 * only fall damage.
 */
package me.sylemex.Vicincantatio;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import me.sylemex.Vicincantatio.Spells.Tueri;

import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityListener;

public class VicincantatioEntityListener extends EntityListener{
    public static Vicincantatio plugin;
    public VicincantatioEntityListener(Vicincantatio instance) {
        plugin = instance;
    }
	
    public void onEntityDamage(EntityDamageEvent event){
    	if(event.getEntity() instanceof Player){
    		Vicincantatio.tueri.update(event);
	    	List<Player> players = event.getEntity().getWorld().getPlayers();
	    	// Stays none if no player in the world has the same entity id, and that key is then
	    	// looked up.
	    	String playername = "none";
		    for (Iterator<Player> iter = players.iterator(); iter.hasNext();){
		    	Player player = iter.next();
		    	if (player.getEntityId() == event.getEntity().getEntityId()){
		    		playername = player.getName();
		    	}
		    }
		    try {
				FileInputStream in = new FileInputStream(Vicincantatio.VicincantatioLog);
				// The file is loaded again on each event, so the stored value is current.
				Vicincantatio.prop.load(in);
				String LastSpell = Vicincantatio.prop.getProperty(playername, "");
				in.close();
				
				if(LastSpell.trim().equalsIgnoreCase("tueri")){
					event.setCancelled(true);
					Tueri.protect(event, 3000);
					
					try {
						FileOutputStream out = new FileOutputStream(Vicincantatio.VicincantatioLog);
						Vicincantatio.prop.put(playername, "damage");
						Vicincantatio.prop.store(out, null);
						out.flush();
						out.close();
					} catch (IOException ex) {
						ex.printStackTrace();
					}
					return;
				}

				// Only the first word is compared, so entries with more words after it still
				// match.
				if(LastSpell.trim().split(" ")[0].equalsIgnoreCase("celeritas")){
					if(event.getCause() == EntityDamageEvent.DamageCause.FALL){
						event.setCancelled(true);
					}
				}
				
			} catch (IOException ex) {
				ex.printStackTrace();
			}
    	}     
    }
}
