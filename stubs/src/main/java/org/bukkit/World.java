// Stand-in of the game server, not the real one.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.bukkit.block.Block;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.util.Vector;

public class World {
	public final Map<List<Integer>, Material> blocks = new ConcurrentHashMap<List<Integer>, Material>();
	public final List<String> events = new CopyOnWriteArrayList<String>();
	private final List<Player> players = new CopyOnWriteArrayList<Player>();
	private final List<Entity> entities = new CopyOnWriteArrayList<Entity>();
	public long time;

	public void print(String event) {
		events.add(event);
		System.out.println(event);
	}

	public Block getBlockAt(Location l) {
		return new Block(this, (int) Math.floor(l.getX()), (int) Math.floor(l.getY()), (int) Math.floor(l.getZ()));
	}

	public List<Player> getPlayers() {
		return players;
	}

	public List<Entity> getEntities() {
		List<Entity> all = new ArrayList<Entity>(players);
		all.addAll(entities);
		return all;
	}

	public void setTime(long time) {
		this.time = time;
		print("time " + time);
	}

	/**
	 * Records a line only; Bukkit places the tree's blocks.
	 */
	public boolean generateTree(Location l, TreeType type) {
		print("tree " + type + " at " + l);
		return true;
	}

	/**
	 * Speed and spread are ignored; Bukkit scales and scatters the given direction.
	 */
	public Arrow spawnArrow(Location l, Vector velocity, float speed, float spread) {
		Arrow arrow = new Arrow(this, l);
		arrow.setVelocity(velocity);
		entities.add(arrow);
		print("arrow at " + l);
		return arrow;
	}

	/**
	 * Records a line only; Bukkit's explosion breaks blocks.
	 */
	public boolean createExplosion(Location l, float power, boolean fire) {
		print("explosion " + power + (fire ? " with fire" : "") + " at " + l);
		return true;
	}

	public void playEffect(Location l, Effect effect, int data) {
		print("effect " + effect + " at " + l);
	}

	public void strikeLightning(Location l) {
		print("lightning at " + l);
	}
}
