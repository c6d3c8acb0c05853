// Stand-in of the game server, not the real one.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.Listener;

public class PlayerChatEvent extends Event {
	private final Player player;
	/**
	 * The message is final with no setter, while Bukkit lets listeners change it.
	 */
	private final String message;

	public PlayerChatEvent(Player player, String message) {
		super(Type.PLAYER_CHAT);
		this.player = player;
		this.message = message;
	}

	public Player getPlayer() { return player; }
	public String getMessage() { return message; }

	public void call(Listener listener) {
		((PlayerListener) listener).onPlayerChat(this);
	}
}
