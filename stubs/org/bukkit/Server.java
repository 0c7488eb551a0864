// Stand-in for the Bukkit server API.
package org.bukkit;

import java.io.*;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public static final List<String> log = new ArrayList<>();
	public final Map<String, Command> commands = new HashMap<>();
	public final BukkitScheduler scheduler = new BukkitScheduler();
	private final Map<String, Player> players = new HashMap<>();
	private final World world = new World();
	private final CommandSender console = new CommandSender("console");

	public static Server load() throws Exception {
		Server server = Bukkit.server = new Server();
		Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin)Class.forName((String)yml.get("main")).newInstance();
		plugin.server = server;
		plugin.yml = yml;
		for(Object name : ((Map<?, ?>)yml.get("commands")).keySet()){
			server.commands.put((String)name, new Command());
		}
		plugin.onEnable();
		return server;
	}

	// Console lines and a tick each 50 ms until "stop"
	public static void main(String[] args) throws Exception {
		Server server = load();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for(String line = ""; !line.equals("stop"); Thread.sleep(50)){
			while(in.ready() && !(line = in.readLine()).equals("stop")){
				server.run(line);
			}
			server.scheduler.tick();
		}
	}

	// "console COMMAND..." or "NAME COMMAND...", where a new player NAME joins at the spawn
	public void run(String line){
		String[] words = line.split(" ", 2);
		if(words.length == 2){
			dispatchCommand(words[0].equals("console") ? console : players.computeIfAbsent(words[0], name -> new Player(name, world.getSpawnLocation())), words[1]);
		}
	}

	public static void print(String line){
		log.add(line);
		System.out.println(line);
	}

	public Player getPlayer(String name){ return players.get(name); }
	public OfflinePlayer getOfflinePlayer(String name){ return () -> getPlayer(name); }
	public CommandSender getConsoleSender(){ return console; }
	/**
	 * Always target/update here, whereas Bukkit returns the update folder set in the server's
	 * configuration.
	 */
	public File getUpdateFolderFile(){ return new File("target/update"); }

	public boolean dispatchCommand(CommandSender sender, String line){
		print(sender.name + " > " + line);
		String[] w = line.split(" ");
		Command command = commands.get(w[0]);
		if(command != null){
			// There is no null check on the executor here; Bukkit's plugin commands default their
			// executor to the owning plugin.
			return command.executor.onCommand(sender, command, w[0], Arrays.copyOfRange(w, 1, w.length));
		}
		if(w[0].equals("tp") && sender instanceof Player){
			return ((Player)sender).teleport(new Location(world, Double.parseDouble(w[1]), Double.parseDouble(w[2]), Double.parseDouble(w[3])));
		}
		sender.sendMessage("Commande inconnue: " + w[0]);
		return false;
	}
}
