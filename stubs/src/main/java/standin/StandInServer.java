// Stand-in for a Minecraft server running Bukkit.
package standin;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Scanner;
import java.util.TreeSet;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class StandInServer implements Server, CommandSender {
	private final HashMap<String, StandInPlayer> players = new HashMap<>();
	private final TreeSet<String> banned = new TreeSet<>();

	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer();
		for(String name : args){
			server.players.put(name.toLowerCase(), server.new StandInPlayer(name, true));
		}
		Bukkit.setServer(server);
		PluginDescriptionFile description = new PluginDescriptionFile(StandInServer.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.init(server, description, new File("plugins", description.getName()));
		plugin.onEnable();
		Scanner console = new Scanner(System.in);
		for(String line; console.hasNextLine() && !(line = console.nextLine()).equals("stop");){
			String[] named = line.split(": ", 2);
			CommandSender sender = named.length == 2 ? server.getPlayer(named[0]) : server;
			String[] words = named[named.length - 1].split(" ");
			if(words[0].equals("banlist")){
				System.out.println(server.banned);
			}else if(sender != null){
				plugin.onCommand(sender, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
			}
		}
		plugin.onDisable();
	}

	/**
	 * Bukkit also matches players by name prefix; this stub needs the whole name, ignoring case.
	 */
	public Player getPlayer(String name){
		StandInPlayer player = (StandInPlayer) getOfflinePlayer(name);
		return player.online ? player : null;
	}

	public OfflinePlayer getOfflinePlayer(String name){
		return players.getOrDefault(name.toLowerCase(), new StandInPlayer(name, false));
	}

	/**
	 * Returns a fixed 1 and prints only to the console, whereas Bukkit sends to each permitted
	 * online player and returns the recipient count.
	 */
	public int broadcastMessage(String message){
		sendMessage(message);
		return 1;
	}

	public void sendMessage(String message){
		System.out.println(message);
	}

	public boolean hasPermission(String name){
		return true;
	}

	public Server getServer(){
		return this;
	}

	class StandInPlayer implements Player {
		private final String name;
		boolean online;

		StandInPlayer(String name, boolean online){
			this.name = name;
			this.online = online;
		}

		public String getName(){
			return name;
		}

		public String getDisplayName(){
			return name;
		}

		public boolean hasPlayedBefore(){
			return players.containsValue(this);
		}

		public void setBanned(boolean ban){
			if(ban){
				banned.add(name);
			}else{
				banned.remove(name);
			}
		}

		public void kickPlayer(String message){
			online = false;
			System.out.println(name + " lost connection: " + message);
		}

		public void sendMessage(String message){
			System.out.println("[" + name + "] " + message);
		}

		public boolean hasPermission(String name){
			return false;
		}

		public Server getServer(){
			return StandInServer.this;
		}
	}
}
