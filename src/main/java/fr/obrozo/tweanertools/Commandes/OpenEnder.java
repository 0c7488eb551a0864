/*
 * Opens a named player's ender chest for the calling player once a name was given and that player
 * can be found.
 */
package fr.obrozo.tweanertools.Commandes;

import fr.obrozo.tweanertools.CommandesManager;

import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class OpenEnder {
	public static void command(Player p, String[] args){
		// args[0] is the sub-command, so the target name is in args[1].
		if(args.length < 2){
			p.sendMessage(ChatColor.RED + "Comande: /t-tools openender nom_du_joueur");
			return;
		}
		Server serv = CommandesManager.plugin.getServer();
		Player Pselec = serv.getPlayer(args[1]);
		if(Pselec == null){
			// This second lookup by name still gives a Player only for someone online, and
			// otherwise gives null.
			Pselec = serv.getOfflinePlayer(args[1]).getPlayer();
		}
		if(Pselec == null){
			p.sendMessage(ChatColor.RED + "Le joueur n'éxiste pas.");
			return;
		}
		execute(p, Pselec);		
	}
	
	/**
	 * Returns true on every path, and command ignores the result.
	 */
	public static Boolean execute(Player p, Player Pselec){
		Inventory Inv =Pselec.getEnderChest();
		p.openInventory(Inv);
		return true;
	}
}
