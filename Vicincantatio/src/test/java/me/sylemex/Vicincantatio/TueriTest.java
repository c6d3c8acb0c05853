/*
 * Checks Tueri's shield, its cooldown, the re-cancelling of damage events, the log's per-player
 * lines and fall damage after celeritas, mostly through console damage lines.
 */
package me.sylemex.Vicincantatio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.FileInputStream;
import java.util.List;
import java.util.Properties;

import me.sylemex.Vicincantatio.Spells.Tueri;

import org.bukkit.craftbukkit.Main;
import org.bukkit.craftbukkit.entity.CraftPlayer;
import org.bukkit.event.entity.EntityDamageEvent;
import org.getspout.spoutapi.gui.Widget;
import org.junit.Test;

public class TueriTest extends PluginTest {
	@Test
	public void shieldAbsorbsOverflowsAndIsSpent() throws Exception {
		CraftPlayer alex = chat("Alex", "tueri");
		List<Widget> widgets = alex.getMainScreen().widgets;
		assertEquals(3, widgets.size());
		Widget remaining = widgets.get(2);
		assertEquals(100, remaining.getHeight());
		// Height tracks the shield: 100, then 70; the 80 hit spends 70 and passes 10 on, 20 − 10 =
		// 10, and after the 5-point hit the widgets are gone.
		Main.command("/damage Alex 30");
		assertEquals(70, remaining.getHeight());
		assertEquals(20, alex.getHealth());
		Main.command("/damage Alex 80");
		assertEquals(0, remaining.getHeight());
		assertEquals(10, alex.getHealth());
		Main.command("/damage Alex 5");
		assertEquals(5, alex.getHealth());
		assertTrue(widgets.isEmpty());
	}

	@Test
	public void secondCastWithinCooldownOnlyTellsTheWait() throws Exception {
		CraftPlayer alex = chat("Alex", "tueri");
		Main.command("/damage Alex 30");
		chat("Alex", "tueri");
		// 29 or 30, since a second may pass between casts; the shield stays at 70, not refilled.
		assertTrue(alex.messages.get(0).matches("Sorry, tueri comes off cooldown in (29|30) seconds"));
		assertEquals(3, alex.getMainScreen().widgets.size());
		assertEquals(70, alex.getMainScreen().widgets.get(2).getHeight());
	}

	@Test
	public void tueriCancelIsKeptByProtectAndTheLogKeepsOtherLines() throws Exception {
		chat("Bob", "salve");
		CraftPlayer alex = chat("Alex", "tueri");
		EntityDamageEvent event = new EntityDamageEvent(alex, EntityDamageEvent.DamageCause.CUSTOM, 1);
		Main.server.getPluginManager().callEvent(event);
		// Un-cancelling by hand is undone within 50 ms, after callEvent has returned.
		event.setCancelled(false);
		Thread.sleep(50);
		assertTrue(event.isCancelled());
		Properties log = new Properties();
		try (FileInputStream in = new FileInputStream(Vicincantatio.VicincantatioLog)) {
			log.load(in);
		}
		// Alex's line reads damage, not tueri; Bob's survives the rewrite.
		assertEquals("damage", log.getProperty("Alex"));
		assertEquals("salve", log.getProperty("Bob"));
		EntityDamageEvent hit = new EntityDamageEvent(alex, EntityDamageEvent.DamageCause.CUSTOM, 1);
		Tueri.protect(hit, 20);
		assertTrue(hit.isCancelled());
		Thread.sleep(200);
		hit.setCancelled(false);
		Thread.sleep(50);
		// By 200 ms protect has stopped re-cancelling.
		assertFalse(hit.isCancelled());
	}

	@Test
	public void celeritasCancelsFallDamageOnly() throws Exception {
		CraftPlayer alex = chat("Alex", "celeritas");
		// No registered spell is named celeritas, so the chat casts nothing and the fall hit is
		// stopped on the damage path.
		Main.command("/damage Alex 4 FALL");
		assertEquals(20, alex.getHealth());
		Main.command("/damage Alex 4 ENTITY_ATTACK");
		assertEquals(16, alex.getHealth());
	}
}
