// Stand-in of the Spout HUD, not the real one.
package org.getspout.spoutapi.gui;

public enum RenderPriority { Low }
