// Stand-in for the Bukkit server API.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin implements Plugin {
	public Server server;
	public Map<String, Object> yml;

	public void onEnable(){}
	public Command getCommand(String name){ return server.commands.get(name); }
	/**
	 * Plugin name plus .jar from plugin.yml, not the jar file Bukkit actually loaded.
	 */
	public File getFile(){ return new File(yml.get("name") + ".jar"); }
	public Server getServer(){ return server; }
	public PluginDescriptionFile getDescription(){ return () -> String.valueOf(yml.get("version")); }
}
