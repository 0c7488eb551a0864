// Stand-in for the Bukkit server API.
package org.bukkit.command;

import org.bukkit.Server;

public class CommandSender {
	public final String name;

	public CommandSender(String name){ this.name = name; }

	public void sendMessage(String message){ Server.print("[" + name + "] " + message); }
}
