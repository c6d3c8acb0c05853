// Stand-in of the Spout HUD, not the real one.
package org.getspout.spoutapi.gui;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.bukkit.plugin.Plugin;

// What is attached to a player's screen.
public class Screen {
	private final String owner;
	public final List<Widget> widgets = new CopyOnWriteArrayList<Widget>();

	public Screen(String owner) {
		this.owner = owner;
	}

	public void attachWidget(Plugin plugin, Widget widget) {
		if (!widgets.contains(widget)) widgets.add(widget);
		System.out.println(owner + "'s screen shows " + widget);
	}

	public void removeWidget(Widget widget) {
		widgets.remove(widget);
		System.out.println(owner + "'s screen drops " + widget);
	}
}
