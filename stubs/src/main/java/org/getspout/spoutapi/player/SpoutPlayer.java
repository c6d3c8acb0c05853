// Stand-in of the Spout HUD, not the real one.
package org.getspout.spoutapi.player;

import org.getspout.spoutapi.gui.Screen;

public interface SpoutPlayer {
	Screen getMainScreen();
}
