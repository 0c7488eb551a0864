// Stand-in for the Bukkit server API.
package org.bukkit;

import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {
	static Server server;

	public static BukkitScheduler getScheduler(){ return server.scheduler; }
}
