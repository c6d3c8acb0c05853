// Stand-in of the game server, not the real one.
package org.bukkit.event;

public abstract class Event {
	public enum Type { PLAYER_CHAT, ENTITY_DAMAGE }
	public enum Priority { Normal }

	private final Type type;
	private volatile boolean cancelled;

	protected Event(Type type) {
		this.type = type;
	}

	public Type getType() { return type; }
	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }

	// Hands this event to the listener's method for its type.
	public abstract void call(Listener listener);
}
