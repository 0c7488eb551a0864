/*
 * Sends each "/t-tools" sub-command from a player to the matching command class, and holds the
 * plugin reference that those classes and TimerManager read.
 */
package fr.obrozo.tweanertools;

import fr.obrozo.tweanertools.Commandes.Aide;
import fr.obrozo.tweanertools.Commandes.OpenEnder;
import fr.obrozo.tweanertools.Commandes.OpenInv;
import fr.obrozo.tweanertools.Commandes.SetSpawn;
import fr.obrozo.tweanertools.Commandes.Spawn;
import fr.obrozo.tweanertools.Commandes.Timer;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

@SuppressWarnings("static-access")
public class CommandesManager implements CommandExecutor {
	/**
	 * The constructor sets this, and it is null until Main builds this executor, so OpenInv,
	 * OpenEnder and the timer task rely on that happening first.
	 */
	public static Plugin plugin;
	public CommandesManager(Main main){
		this.plugin = main;
	}

	/**
	 * Sub-command names match without regard to case, and no arguments, "help" or an unknown name
	 * all show the help list. Every path returns true, so Bukkit never prints the usage text.
	 */
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if(sender instanceof Player){
			Player p = (Player)sender;
			if(args.length == 0){
				Aide.command(p, args);
				return true;
			}
			if(args[0].equalsIgnoreCase("openinv")){
				OpenInv.command(p, args);
				return true;
			}
			if(args[0].equalsIgnoreCase("openender")){
				OpenEnder.command(p, args);
				return true;
			}
			if(args[0].equalsIgnoreCase("setspawn")){
				SetSpawn.command(p, args);
				return true;
			}
			if(args[0].equalsIgnoreCase("spawn")){
				Spawn.command(p, args);
				return true;
			}
			if(args[0].equalsIgnoreCase("timer")){
				Timer.command(p, args);
				return true;
			}
			if(args[0].equalsIgnoreCase("help")){
				Aide.command(p, args);
				return true;
			}
			Aide.command(p, args);
			return true;
		}
		// The console and any other sender that is not a player get only this refusal.
		sender.sendMessage("Vous n'etes pas un joueur");
		return true;
	}
}
