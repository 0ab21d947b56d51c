// Minecraft server stand-in, not a rebuild: runs the plug-in that plugin.yml names; see README.md.
package org.bukkit;

import java.util.*;

import org.bukkit.block.Block;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
  public final JavaPlugin plugin;
  private final CommandSender console = new CommandSender("CONSOLE");
  private final TreeMap<String, Player> players = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
  private final Map<String, Material> blocks = new HashMap<>();

  public Server() throws ReflectiveOperationException {
  	Bukkit.server = this;
  	PluginDescriptionFile description = new PluginDescriptionFile();
  	plugin = (JavaPlugin) Class.forName(description.yaml.get("main").toString()).getConstructor().newInstance();
  	plugin.description = description;
  }

  public static void main(String[] args) throws ReflectiveOperationException {
  	Server server = new Server();
  	server.plugin.onEnable();
  	for (Scanner in = new Scanner(System.in, "UTF-8"); in.hasNextLine();) {
  		server.run(in.nextLine());
  	}
  	server.plugin.onDisable();
  }

  public void run(String line) {
  	String[] words = line.trim().split("\\s+");
  	Player player = players.get(words[0]);
  	if (words[0].equals("join")) {
  		players.put(words[1], new Player(words, this));
  	} else if (words[0].equals("setblock")) {
  		blocks.put(words[1] + " " + words[2] + " " + words[3], Material.valueOf(words[4]));
  	} else if (player != null && words.length > 1 && words[1].startsWith("/")) {
  		dispatch(player, words[1].substring(1), Arrays.copyOfRange(words, 2, words.length));
  	} else {
  		dispatch(console, words[0], Arrays.copyOfRange(words, 1, words.length));
  	}
  }

  private void dispatch(CommandSender sender, String label, String[] args) {
  	Map<?, ?> commands = (Map<?, ?>) plugin.getDescription().yaml.get("commands");
  	for (Object name : commands.keySet()) {
  		Map<?, ?> command = (Map<?, ?>) commands.get(name);
  		if (label.equalsIgnoreCase(name.toString()) || ((List<?>) command.get("aliases")).contains(label.toLowerCase())) {
  			// Passes a blank Command with no name, unlike Bukkit, which passes the plug-in's
  			// registered command.
  			if (!plugin.onCommand(sender, new Command(), label, args)) {
  				sender.sendMessage(command.get("usage").toString().replace("<command>", label));
  			}
  			return;
  		}
  	}
  	sender.sendMessage("Unknown command.");
  }

  public CommandSender getConsoleSender() { return console; }

  // By name in any case, else by the start of a name.
  public Player getPlayer(String name) {
  	// Takes the alphabetically first prefix match, whereas Bukkit's server picks the prefix match
  	// closest in length.
  	Map.Entry<String, Player> first = players.ceilingEntry(name);
  	return first != null && first.getKey().regionMatches(true, 0, name, 0, name.length()) ? first.getValue() : null;
  }

  public Block getBlockAt(int x, int y, int z) {
  	return new Block(x, y, z, blocks.getOrDefault(x + " " + y + " " + z, Material.AIR));
  }
}
