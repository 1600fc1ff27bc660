// Stand-in for the Bukkit server API (Spigot 1.8): only what FastBuilder calls.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import org.bukkit.plugin.java.JavaPlugin;

/** Repeating tasks, run as the clock advances. */
public class BukkitScheduler {

	private final Map<Integer, Runnable> tasks = new TreeMap<>();
	private final Map<Integer, long[]> nextAndPeriod = new TreeMap<>();
	private long tick;
	private int lastId;

	public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
		tasks.put(++lastId, task);
		nextAndPeriod.put(lastId, new long[] {tick + Math.max(1, delay), Math.max(1, period)});
		return lastId;
	}

	public void cancelTask(int taskId) {
		tasks.remove(taskId);
	}

	/**
	 * Tasks run only when this is called; Bukkit's server runs them each tick by itself.
	 */
	public void advance(long ticks) {
		for (long end = tick + ticks; tick < end;) {
			tick++;
			for (Integer id : new ArrayList<>(tasks.keySet())) {
				long[] due = nextAndPeriod.get(id);
				if (tasks.containsKey(id) && due[0] <= tick) {
					due[0] += due[1];
					tasks.get(id).run();
				}
			}
		}
	}
}
