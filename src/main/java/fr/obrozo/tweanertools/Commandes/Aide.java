/*
 * Shows the player the list of sub-commands, each line prefixed with the base command.
 */
package fr.obrozo.tweanertools.Commandes;

import java.util.Arrays;

import org.bukkit.entity.Player;

public class Aide {

	 public static String[] Commandeshelp = new String[] {"setspawn", "help", "spawn", "openinv nom_du_joueur", "openender nom_du_joueur", "Timer"};
	
	 public static void command(Player p, String[] args){
		 // The shared array is sorted in place, and uppercase letters order before lowercase ones,
		 // so "Timer" is listed first.
		 Arrays.sort(Commandeshelp);
		 p.sendMessage("Commandes:");
		 for(String cmd : Commandeshelp){
			 p.sendMessage("/t-tools " + cmd);
		 }
	 }
}
