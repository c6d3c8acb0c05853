// Stand-in of the Spout HUD, not the real one.
package org.getspout.spoutapi.gui;

public enum WidgetAnchor { CENTER_LEFT }
