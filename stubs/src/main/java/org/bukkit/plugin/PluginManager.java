// Stand-in of the game server, not the real one.
package org.bukkit.plugin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.Event;
import org.bukkit.event.Listener;

public class PluginManager {
	private final List<Object[]> registered = new ArrayList<Object[]>();

	/**
	 * Priority and plugin are ignored, while Bukkit calls listeners in priority order.
	 */
	public void registerEvent(Event.Type type, Listener listener, Event.Priority priority, Plugin plugin) {
		registered.add(new Object[] { type, listener });
	}

	public void callEvent(Event event) {
		for (Object[] entry : registered)
			if (entry[0] == event.getType()) event.call((Listener) entry[1]);
	}
}
