// Stand-in of the Spout HUD, not the real one.
package org.getspout.spoutapi.gui;

/**
 * Spout's Widget is an interface implemented by GenericWidget, but here it is a class.
 */
public class Widget {
	private int width, height, x, y;
	private boolean visible = true;
	private WidgetAnchor anchor;
	private RenderPriority priority;

	public int getHeight() { return height; }
	public Widget setHeight(int height) { this.height = height; return this; }
	public Widget setWidth(int width) { this.width = width; return this; }
	public Widget setX(int x) { this.x = x; return this; }
	public Widget setY(int y) { this.y = y; return this; }
	public Widget setAnchor(WidgetAnchor anchor) { this.anchor = anchor; return this; }
	public Widget setPriority(RenderPriority priority) { this.priority = priority; return this; }
	public Widget setVisible(boolean visible) { this.visible = visible; return this; }

	public String toString() {
		return String.format("%s %dx%d at %s %d,%d", getClass().getSimpleName(), width, height, anchor, x, y);
	}
}
