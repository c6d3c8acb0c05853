// Stand-in of the game server, not the real one.
package net.minecraft.server;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class World {
	public final List<Entity> entities = new CopyOnWriteArrayList<Entity>();

	public boolean addEntity(Entity entity) {
		entities.add(entity);
		System.out.println("spawned " + entity);
		return true;
	}
}
