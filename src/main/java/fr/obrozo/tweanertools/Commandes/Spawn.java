/*
 * Sends a confirmation, then teleports the player to the spawn location of the world they are in
 * now.
 */
package fr.obrozo.tweanertools.Commandes;

import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.entity.Player;

public class Spawn {
	public static void command(Player p, String[] args){
		p.sendMessage(ChatColor.GREEN + "Vous êtes au spawn.");
		execute(p.getWorld(), p);
	}
	
	public static Boolean execute(World w, Player p){
		p.teleport(w.getSpawnLocation());
		return true;
	}
}
