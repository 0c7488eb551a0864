// Stand-in for the Bukkit server API.
package org.bukkit.plugin;

import org.bukkit.Server;

public interface Plugin {
	Server getServer();

	PluginDescriptionFile getDescription();
}
