/*
 * Checks that the log file exists after enabling and that a player who never chatted takes both
 * hits in full: 20 − 4 − 4 = 12.
 */
package me.sylemex.Vicincantatio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.bukkit.craftbukkit.Main;
import org.junit.Test;

public class VicincantatioTest extends PluginTest {
	@Test
	public void playerWhoNeverChattedTakesDamage() throws Exception {
		assertTrue(Vicincantatio.VicincantatioLog.exists());
		Main.command("/damage Nobody 4");
		Main.command("/damage Nobody 4 FALL");
		assertEquals(12, Main.server.getPlayer("Nobody").getHealth());
	}
}
