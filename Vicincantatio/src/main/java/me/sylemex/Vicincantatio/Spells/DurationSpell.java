/*
 * Base for spells that keep a java.util.Timer with a task, delay and period.
 */
package me.sylemex.Vicincantatio.Spells;

import java.util.Timer;
import java.util.TimerTask;

abstract class DurationSpell extends Spell {
	protected Timer timer = new Timer();
	protected int delay;
	protected int period;
	protected TimerTask task;
}
