/*
 * Keeps one latest message per player name in the shared Properties, rewrites the whole log from
 * it on every message, then routes the message to a spell.
 */
package me.sylemex.Vicincantatio;

import java.io.FileOutputStream;
import java.io.IOException;

import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerListener;

/**
 * Chat listener: records each message as the player's last spell, then casts it.
 */
public class VicincantatioPlayerListener extends PlayerListener {
	public void onPlayerChat(PlayerChatEvent event) {
		Vicincantatio.prop.put(event.getPlayer().getName(), event.getMessage());
		try {
			FileOutputStream out = new FileOutputStream(Vicincantatio.VicincantatioLog);
			Vicincantatio.prop.store(out, null);
			out.close();
		} catch (IOException ex) {
			ex.printStackTrace();
		}

		// Exactly "tueri", trimmed and in any case, goes to Tueri; anything else goes to the word
		// reader.
		if (event.getMessage().trim().equalsIgnoreCase("tueri")) {
			Vicincantatio.tueri.CastSpell(event.getPlayer());
		} else {
			VicincantatioSpell.CastSpell(event);
		}
	}
}
