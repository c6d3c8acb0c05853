// Stand-in of the Spout HUD, not the real one.
package org.getspout.spoutapi.gui;

public class GenericGradient extends Widget {
	private Color top, bottom;

	public void setTopColor(Color top) { this.top = top; }
	public void setBottomColor(Color bottom) { this.bottom = bottom; }
}
