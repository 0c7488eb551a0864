// Stand-in for the Bukkit server API.
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin implements Plugin {
	public Server server;
	public PluginDescriptionFile description;

	public void onEnable(){}
	public Command getCommand(String name){ return server.commands.get(name); }
	public File getFile(){ return new File(description.yml.get("name") + ".jar"); }
	public Server getServer(){ return server; }
	public PluginDescriptionFile getDescription(){ return description; }
}
