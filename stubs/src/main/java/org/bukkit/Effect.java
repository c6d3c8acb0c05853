// Stand-in of the game server, not the real one.
package org.bukkit;

public enum Effect { SMOKE }
