// Stand-in of the Spout HUD, not the real one.
package org.getspout.spoutapi.gui;

public class GenericTexture extends Widget {
	private String url;

	public void setUrl(String url) { this.url = url; }
}
