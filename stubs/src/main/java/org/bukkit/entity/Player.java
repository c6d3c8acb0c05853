// Stand-in of the game server, not the real one.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;

// Stands at (0.5, 64, 0.5), looking along +x and 30 degrees down.
public class Player extends Entity {
	private final String name;
	private int health = 20, food = 20, air = 300;
	private float fallDistance;
	private ItemStack hand = new ItemStack(Material.AIR);
	public final List<String> messages = new ArrayList<String>();

	public Player(World world, String name) {
		super(world, new Location(world, 0.5, 64, 0.5));
		this.name = name;
	}

	public String getName() { return name; }
	public int getHealth() { return health; }
	public int getFoodLevel() { return food; }
	public float getFallDistance() { return fallDistance; }
	public ItemStack getItemInHand() { return hand; }

	public Location getEyeLocation() {
		return getLocation().add(0, 1.62, 0).setDirection(new Vector(Math.cos(Math.PI / 6), -0.5, 0));
	}

	// The first non-air block on the line of sight, and the block before it.
	public List<Block> getLastTwoTargetBlocks(HashSet<Byte> transparent, int maxDistance) {
		// The transparent set is ignored, so only air is looked through, as Bukkit does only when
		// the set is null.
		Location eye = getEyeLocation();
		Vector step = eye.getDirection().multiply(0.01);
		Block last = eye.getBlock(), block = last;
		for (int i = 0; i < maxDistance * 100 && block.getType() == Material.AIR; i++) {
			Block next = eye.add(step.getX(), step.getY(), step.getZ()).getBlock();
			if (next.getLocation().distance(block.getLocation()) > 0) {
				last = block;
				block = next;
			}
		}
		List<Block> blocks = new ArrayList<Block>();
		blocks.add(last);
		blocks.add(block);
		return blocks;
	}

	public Block getTargetBlock(HashSet<Byte> transparent, int maxDistance) {
		return getLastTwoTargetBlocks(transparent, maxDistance).get(1);
	}

	public void setFoodLevel(int food) {
		this.food = food;
		System.out.println(name + " food " + food);
	}

	public void setFallDistance(float fallDistance) {
		this.fallDistance = fallDistance;
	}

	public void setRemainingAir(int air) {
		this.air = air;
	}

	public void setItemInHand(ItemStack item) {
		hand = item;
		System.out.println(name + " holds " + item.getType());
	}

	public void sendMessage(String message) {
		messages.add(message);
		System.out.println("to " + name + ": " + message);
	}

	public void damage(int amount) {
		health = Math.max(0, health - amount);
		System.out.println(name + " takes " + amount + " damage, health " + health);
	}

	public String toString() {
		return name;
	}
}
