/*
 * Registers the command executor, starts the timer task, then creates an Updater for this plugin's
 * file and asks it for the latest name.
 */
package fr.obrozo.tweanertools;

import fr.obrozo.tweanertools.Event.TimerManager;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {	
	@Override
	public void onEnable(){
		getCommand("t-tools").setExecutor(new CommandesManager(this));
		// Must come after the executor is created, since that sets the plugin reference this
		// scheduler call uses.
		TimerManager.Start();
		Updater updater = new Updater(this, 76100, this.getFile(), Updater.UpdateType.DEFAULT, false);
		updater.getLatestName();
	}
}
