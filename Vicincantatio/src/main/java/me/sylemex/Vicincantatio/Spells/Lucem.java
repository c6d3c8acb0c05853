/*
 * Sets the caster's world clock to one fixed time, ignoring size, material and augments.
 */
package me.sylemex.Vicincantatio.Spells;

import java.util.Map;

import org.bukkit.Material;
import org.bukkit.event.player.PlayerChatEvent;

class Lucem extends Spell {

	@Override
	public Spell CastSpell(PlayerChatEvent event, Material mat, int size, Map<String,Boolean> augments) {
		event.getPlayer().getWorld().setTime(23425);		
		return this;
	}

}
