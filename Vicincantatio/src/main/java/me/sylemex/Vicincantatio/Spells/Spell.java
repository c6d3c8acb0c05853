package me.sylemex.Vicincantatio.Spells;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import me.sylemex.Vicincantatio.Vicincantatio;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerChatEvent;

/**
 * Base of the spells cast from chat; one shared instance of each stays in spells for the whole
 * run.
 */
public abstract class Spell {
	// A spell's name is its class name in lower case, a space before each inner capital.
	public static final Map<String, Spell> spells = new HashMap<String, Spell>();
	static Random rand = new Random();
	protected int foodCost;

	static {
		for (Spell spell : new Spell[] { new Arbore(), new ChasmaTempestas(), new Evanescere(), new GlobusIgnis(), new Hover(),
				new Lucem(), new Noctem(), new OstiumTartarus(), new Praemium(), new Root(), new SagittoPluvia(), new Uanescere() }) {
			// For example, GlobusIgnis becomes "globus ignis" and OstiumTartarus becomes "ostium
			// tartarus".
			spells.put(spell.getClass().getSimpleName().replaceAll("(?<=.)(?=[A-Z])", " ").toLowerCase(), spell);
		}
	}

	public abstract Spell CastSpell(PlayerChatEvent event, Material mat, int size, Map<String,Boolean> augments);

	/**
	 * The setting is read on every call and counts as true when it is missing.
	 */
	public boolean FoodEnabled() {
		return Vicincantatio.config.getBoolean("food_enabled", true);
	}

	// Sizes above 2 cost one more food each; the food level never goes below 0.
	public void UseFood(PlayerChatEvent event, int foodCost, int size) {
		Player player = event.getPlayer();
		player.setFoodLevel(Math.max(0, player.getFoodLevel() - foodCost - Math.max(0, size - 2)));
	}
}
