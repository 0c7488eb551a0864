/*
 * Keeps pending timers as four parallel lists that share one index. Once started, the task lowers
 * every timer once per run and sends its command from the console when it runs out. Timer.execute
 * adds entries, and the task removes them.
 */
package fr.obrozo.tweanertools.Event;

import fr.obrozo.tweanertools.CommandesManager;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.event.Listener;

public class TimerManager implements Listener {
	public static List<String> nameTimer = new ArrayList<>();
	public static List<Integer> minTimer = new ArrayList<>();
	public static List<Integer> secTimer = new ArrayList<>();
	public static List<String> commandTimer = new ArrayList<>();

	public static boolean Start() {
		// Runs on the main server thread with no delay and then every 20 ticks, which is nominally
		// once a second.
		Bukkit.getScheduler().scheduleSyncRepeatingTask(CommandesManager.plugin, new Runnable(){
			public void run() {
				// Loops over a copy, so removing expired timers inside the loop does not break the
				// iteration.
				for(String name : new ArrayList<>(nameTimer)){
					Server serv = CommandesManager.plugin.getServer();
					int min = minTimer.get(nameTimer.indexOf(name));
					int sec = secTimer.get(nameTimer.indexOf(name));
					sec--;
					// For example, 1 min 0 s becomes -1 s, rolls over to 0 min 59 s, and then
					// fires 59 runs later, 60 runs in all.
					if(min == 0 && sec <= 0){
						String command = commandTimer.get(nameTimer.indexOf(name));
						// One leading slash is stripped, the rest of the line kept, before the command is run from the console
						if(command.startsWith("///")){
							// For example, "///x" sends "//x", "//x" sends "/x" and "/x" sends
							// "x".
							String[] parts = command.split("//", 2);
							serv.dispatchCommand(serv.getConsoleSender(), "/" + parts[1]);
						}else if(command.startsWith("//")){
							String[] parts = command.split("/", 3);
							serv.dispatchCommand(serv.getConsoleSender(), "/" + parts[2]);
						}else if(command.startsWith("/")){
							String[] parts = command.split("/", 2);
							serv.dispatchCommand(serv.getConsoleSender(), parts[1]);
						}else{
							serv.dispatchCommand(serv.getConsoleSender(), command);
						}
						// The three removals by index come before the name is removed, because
						// each indexOf call needs the name still in the list.
						secTimer.remove(nameTimer.indexOf(name));
						minTimer.remove(nameTimer.indexOf(name));
						commandTimer.remove(nameTimer.indexOf(name));
						nameTimer.remove(name);
						continue;
					}
					if(sec <= 0){
						sec += 60;
						min--;
						minTimer.set(nameTimer.indexOf(name), min);
					}
					secTimer.set(nameTimer.indexOf(name), sec);
				}
			}
		}, 0L, 20L);
		return true;
	}
}
