/*
 * Reads a chat message into a spell call: words set size, force and material, a held book adds the
 * book augment, and one spell whose name appears as whole words is cast; if none does, nothing
 * happens.
 */
package me.sylemex.Vicincantatio;

import java.util.HashMap;
import java.util.Map;

import me.sylemex.Vicincantatio.Spells.Spell;

import org.bukkit.Material;
import org.bukkit.event.player.PlayerChatEvent;

/**
 * Reads a chat message's words, case ignored: the spell, a size word, a material and "vi".
 */
public class VicincantatioSpell {
	public static Vicincantatio plugin;
	private static final Map<String, Integer> sizes = new HashMap<String, Integer>();
	static {
		sizes.put("minima", 0);
		sizes.put("parva", 1);
		sizes.put("magna", 3);
	}

	public static void CastSpell(PlayerChatEvent event) {
		// The spaces let the name check below match whole words at either end, e.g. " globus ignis
		// " inside " magna globus ignis ".
		String message = " " + event.getMessage().toLowerCase().trim() + " ";
		// No size word leaves 2, between parva's 1 and magna's 3; a later size word overrides an
		// earlier one.
		int size = 2;
		Material mat = null;
		Map<String, Boolean> augments = new HashMap<String, Boolean>();
		for (String word : message.trim().split(" +")) {
			Material named = Material.getMaterial(word.toUpperCase());
			if (sizes.containsKey(word)) {
				size = sizes.get(word);
			} else if (word.equals("vi")) {
				augments.put("force", true);
			} else if (named != null) {
				mat = named;
			}
		}
		if (event.getPlayer().getItemInHand().getType() == Material.BOOK) {
			augments.put("book", true);
		}
		for (Map.Entry<String, Spell> spell : Spell.spells.entrySet()) {
			if (message.contains(" " + spell.getKey() + " ")) {
				spell.getValue().CastSpell(event, mat, size, augments);
				return;
			}
		}
	}
}
