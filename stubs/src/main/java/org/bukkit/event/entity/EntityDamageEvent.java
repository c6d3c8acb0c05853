// Stand-in of the game server, not the real one.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;
import org.bukkit.event.Listener;

public class EntityDamageEvent extends Event {
	/**
	 * Only five causes here, while Bukkit's DamageCause has many more, such as drowning.
	 */
	public enum DamageCause { CUSTOM, ENTITY_ATTACK, FALL, FIRE, LAVA }

	private final Entity entity;
	private final DamageCause cause;
	private final int damage;

	public EntityDamageEvent(Entity entity, DamageCause cause, int damage) {
		super(Type.ENTITY_DAMAGE);
		this.entity = entity;
		this.cause = cause;
		this.damage = damage;
	}

	public Entity getEntity() { return entity; }
	public DamageCause getCause() { return cause; }
	public int getDamage() { return damage; }

	public void call(Listener listener) {
		((EntityListener) listener).onEntityDamage(this);
	}
}
