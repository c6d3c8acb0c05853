/*
 * Casts spells by chat and checks what the test world records: block types, spawned entities,
 * event lines, world time, velocities and food. The helpers read one block's type, filter the
 * game-server entity list by class and count event lines by prefix; sleeps wait for effects that
 * land after the chat returns.
 */
package me.sylemex.Vicincantatio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.server.Entity;
import net.minecraft.server.EntityFireball;
import net.minecraft.server.EntityTNTPrimed;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.craftbukkit.Main;
import org.bukkit.craftbukkit.entity.CraftPlayer;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Player;
import org.bukkit.util.Vector;
import org.junit.Test;

/**
 * The stand-in's players stand at (0.5, 64, 0.5) and look at the block (3, 63, 0).
 */
public class SpellsTest extends PluginTest {
	static Material type(int x, int y, int z) {
		return world().getBlockAt(new Location(world(), x, y, z)).getType();
	}

	/**
	 * Fireballs and TNT are found in this game-server list; arrows sit in the Bukkit world's own
	 * list, read through getEntities.
	 */
	@SuppressWarnings("unchecked")
	static <T extends Entity> List<T> spawned(Class<T> type) {
		return (List<T>) world().getHandle().entities.stream().filter(type::isInstance).collect(Collectors.toList());
	}

	static long events(String prefix) {
		return world().events.stream().filter(e -> e.startsWith(prefix)).count();
	}

	@Test
	public void arbore() throws Exception {
		chat("Alex", "arbore");
		// (3,64,0) is the block above the target (3,63,0).
		assertTrue(world().events.contains("tree TREE at 3.0,64.0,0.0"));
	}

	@Test
	public void lucemAndNoctem() throws Exception {
		chat("Alex", "lucem");
		assertEquals(23425, world().time);
		chat("Alex", "noctem");
		assertEquals(12550, world().time);
	}

	@Test
	public void ostiumTartarus() throws Exception {
		chat("Alex", "ostium tartarus");
		int obsidian = 0;
		for (int x = 1; x <= 4; x++)
			for (int y = 63; y <= 67; y++)
				if (type(x, y, 0) == Material.OBSIDIAN) obsidian++;
		// The area x 1..4 by y 63..67 is 4 by 5; its border holds 4+4+3+3 = 14 cells, the count
		// expected.
		assertEquals(14, obsidian);
		assertEquals(Material.FIRE, type(3, 64, 0));
		assertEquals(Material.AIR, type(2, 65, 0));
	}

	@Test
	public void globusIgnis() throws Exception {
		chat("Alex", "globus ignis");
		assertEquals(6, spawned(EntityFireball.class).size());
	}

	@Test
	public void sagittoPluvia() throws Exception {
		chat("Alex", "sagitto pluvia");
		assertEquals(30, world().getEntities().stream().filter(e -> e instanceof Arrow && e.getLocation().getY() == 120).count());
	}

	@Test
	public void praemium() throws Exception {
		chat("Alex", "praemium");
		List<EntityTNTPrimed> tnt = spawned(EntityTNTPrimed.class);
		assertEquals(5, tnt.size());
		// One block above the target, centred: 3.5,64.5,0.5; praemium_replaces_block moves the
		// second cast onto the target, and index 5 is that cast's first TNT.
		assertEquals("EntityTNTPrimed at 3.5,64.5,0.5 yield 5.0", tnt.get(0).toString());
		config("praemium_replaces_block: true");
		chat("Alex", "praemium");
		assertEquals("EntityTNTPrimed at 3.5,63.5,0.5 yield 5.0", spawned(EntityTNTPrimed.class).get(5).toString());
	}

	@Test
	public void uanescereAndEvanescere() throws Exception {
		// Radius 3+2 = 5 about the target (3,63,0): x 8 is 5 away and clears, while x 9 at 6 away
		// and (-4,62,0) at about 7.1 away both stay.
		chat("Alex", "uanescere stone");
		assertEquals(Material.AIR, type(3, 63, 0));
		assertEquals(Material.AIR, type(8, 63, 0));
		assertEquals(Material.STONE, type(9, 63, 0));
		assertEquals(Material.STONE, type(-4, 62, 0));
		// These fit a radius-5 sphere about the caster's block (0,64,0): (-4,62,0) lies at 16+4 =
		// 20 ≤ 25, (0,58,0) at 36.
		chat("Alex", "evanescere stone");
		assertEquals(Material.AIR, type(-4, 62, 0));
		assertEquals(Material.STONE, type(0, 58, 0));
	}

	@Test
	public void hover() throws Exception {
		CraftPlayer bob = Main.server.getPlayer("Bob");
		bob.setFallDistance(3);
		chat("Bob", "hover");
		Thread.sleep(300);
		assertEquals(0.2, bob.getVelocity().getY(), 0);
		assertEquals(0, bob.getFallDistance(), 0);
		assertEquals(19, bob.getFoodLevel());
	}

	@Test
	public void chasmaTempestas() throws Exception {
		Main.command("/hold Alex book");
		CraftPlayer alex = chat("Alex", "vi chasma tempestas");
		CraftPlayer bob = chat("Bob", "chasma tempestas");
		Thread.sleep(5500);
		List<EntityFireball> fireballs = spawned(EntityFireball.class);
		// After 5.5 s the two casts total 2*6*9 = 108 fireballs and 54 lightning lines, and each
		// caster falls from 20 to 18 food.
		assertEquals(2 * 6 * 9, fireballs.size());
		assertTrue(fireballs.stream().allMatch(f -> Math.abs(f.locY - 120) <= 4));
		assertEquals(6 * 9, events("lightning"));
		assertEquals(18, alex.getFoodLevel());
		assertEquals(18, bob.getFoodLevel());
	}

	@Test
	public void root() throws Exception {
		Player alex = Main.server.getPlayer("Alex"), bob = Main.server.getPlayer("Bob"), carl = Main.server.getPlayer("Carl");
		// Carl and the 2000 extra players stand about 19.5 blocks from Alex and Bob; of the three,
		// root must stop only Bob.
		carl.teleport(new Location(world(), 20, 64, 0));
		for (int i = 0; i < 2000; i++)
			Main.server.getPlayer("P" + i).teleport(carl.getLocation());
		for (Player player : new Player[] { alex, bob, carl })
			player.setVelocity(new Vector(1, 0, 0));
		chat("Alex", "root");
		Thread.sleep(300);
		assertEquals(0, bob.getVelocity().getX(), 0);
		assertEquals(1, alex.getVelocity().getX(), 0);
		assertEquals(1, carl.getVelocity().getX(), 0);
		assertEquals(19, alex.getFoodLevel());
		bob.setVelocity(new Vector(1, 0, 0));
		Thread.sleep(300);
		// The reset velocity is zeroed again, so the hold persists.
		assertEquals(0, bob.getVelocity().getX(), 0);
	}

	@Test
	public void noFoodTakenWhenFoodDisabled() throws Exception {
		config("food_enabled: false");
		assertEquals(20, chat("Alex", "hover").getFoodLevel());
	}

	@Test
	public void readingRules() throws Exception {
		chat("Alex", "minima globus ignis");
		assertEquals(1, spawned(EntityFireball.class).size());
		chat("Alex", "parva globus ignis");
		assertEquals(1 + 2, spawned(EntityFireball.class).size());
		chat("Alex", "MAGNA Globus Ignis");
		// Counts add up: minima gives 1, parva 2 and MAGNA 12, read in any case.
		assertEquals(1 + 2 + 12, spawned(EntityFireball.class).size());

		chat("Alex", "uanescere dirt");
		chat("Alex", "uanescere");
		// No dirt exists and a missing material changes nothing, so no block line is recorded.
		assertEquals(0, events("block"));

		chat("Alex", "vi praemium");
		assertTrue(spawned(EntityTNTPrimed.class).stream().allMatch(t -> t.yield == 7.5f));
		Main.command("/hold Alex book");
		chat("Alex", "praemium");
		assertEquals(5, spawned(EntityTNTPrimed.class).size());
		// vi raised each yield from 5.0 to 7.5; with a book, praemium gives five explosion lines
		// and no new TNT.
		assertEquals(5, events("explosion"));

		int before = world().events.size() + world().getHandle().entities.size();
		chat("Alex", "hello there");
		// A message naming no spell changes nothing in the world but still replaces Alex's logged
		// line.
		assertEquals(before, world().events.size() + world().getHandle().entities.size());
		assertEquals("hello there", Vicincantatio.prop.getProperty("Alex"));
	}
}
