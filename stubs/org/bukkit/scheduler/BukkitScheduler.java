// Stand-in for the Bukkit server API.
package org.bukkit.scheduler;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
	private final Map<Runnable, long[]> tasks = new LinkedHashMap<>();
	private long tick;

	public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period){
		tasks.put(task, new long[] {tick + delay, period});
		// Returns the task count, not a unique Bukkit task id.
		return tasks.size();
	}

	public void tick(){
		tasks.forEach((task, t) -> {
			if(tick >= t[0] && (tick - t[0]) % t[1] == 0){
				task.run();
			}
		});
		tick++;
	}
}
