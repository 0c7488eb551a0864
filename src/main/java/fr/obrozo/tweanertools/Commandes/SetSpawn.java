/*
 * Sets the spawn of the player's current world to the block the player is standing in.
 */
package fr.obrozo.tweanertools.Commandes;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.entity.Player;

public class SetSpawn {
	public static void command(Player p, String[] args){
		p.sendMessage(ChatColor.GREEN + "Le spawn de ce monde a été changé.");
		execute(p.getLocation());
	}
	
	public static Boolean execute(Location l){
		// Block coordinates are floored, so x = 10.7 becomes 10 and x = -0.3 becomes -1.
		l.getWorld().setSpawnLocation(l.getBlockX(), l.getBlockY(), l.getBlockZ());
		return true;
	}
}
