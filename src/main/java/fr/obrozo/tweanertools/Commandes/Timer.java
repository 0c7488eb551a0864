/*
 * Checks a timer request and appends it to the parallel lists in TimerManager, where the repeating
 * task counts it down and then runs its command.
 */
package fr.obrozo.tweanertools.Commandes;

import fr.obrozo.tweanertools.Event.TimerManager;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class Timer {
	public static void command(Player p, String[] args){
		// Minutes and seconds must be plain digits, so "timer boss 1 30 say hi" gives name boss, 1
		// min, 30 s and the command "say hi".
		if(args.length < 5 || !args[2].matches("\\d+") || !args[3].matches("\\d+")){
			p.sendMessage(ChatColor.RED + "Comande: /t-tools timer nom minutes secondes commandes");
			return;
		}
		if(TimerManager.nameTimer.contains(args[1])){
			p.sendMessage(ChatColor.RED + "Le minuteur existe déjà.");
			return;
		}
		String commande = args[4];
		for (int i = 5; i< args.length; i++) {
			commande = commande + " " + args[i];
		}
		String name = args[1];
		int min = Integer.parseInt(args[2]);
		int sec = Integer.parseInt(args[3]);
		execute(name, min, sec, commande);
	}

	public static Boolean execute(String name, int min, int sec, String commande) {
		// All four lists must grow together so that one index addresses one timer.
		TimerManager.nameTimer.add(name);
		TimerManager.minTimer.add(min);
		TimerManager.secTimer.add(sec);
		TimerManager.commandTimer.add(commande);
		return true;
	}
}
