// Stand-in for the Bukkit server API.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player extends CommandSender {
	private Location location;
	private final Inventory inventory = new Inventory("l'inventaire de " + name), enderChest = new Inventory("le coffre de l'Ender de " + name);

	public Player(String name, Location location){
		super(name);
		this.location = location;
	}

	public Location getLocation(){ return location; }
	public World getWorld(){ return location.getWorld(); }
	public Inventory getInventory(){ return inventory; }
	public Inventory getEnderChest(){ return enderChest; }
	public void openInventory(Inventory inventory){ Server.print(name + " ouvre " + inventory.title); }

	/**
	 * Always true here, with no event fired; in Bukkit a cancelled teleport event makes it return
	 * false.
	 */
	public boolean teleport(Location to){
		location = to;
		Server.print(name + " est téléporté en " + to.getBlockX() + " " + to.getBlockY() + " " + to.getBlockZ());
		return true;
	}
}
