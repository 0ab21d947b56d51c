/*
 * Answers chat commands from players with coordinate messages: their own block position, the
 * position of the block they aim at, or their position sent privately to another online player.
 * onCommand picks a branch by the typed label and checks the use permission. It then copies the
 * coordinates into the shared locx/locy/locz fields and builds a clickable Fanciful message whose
 * click suggests "x y z" into the chat input. onEnable and onDisable only print colored banners to
 * the console.
 */
package net.calbeto.quickcoords;

import java.util.logging.Logger;

import mkremins.fanciful.FancyMessage;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class QuickCoords extends JavaPlugin {

  public final Logger logger = Logger.getLogger("Minecraft"); //Log
  public static QuickCoords plugin;
  
  /**
   * Shared scratch fields for the last reported coordinates; every branch assigns all three before
   * reading them, so their starting values never reach a message.
   */
  public int locx = 1;
  public int locy = 3;
  public int locz = 7;

  @Override
  public void onDisable() {
  	Bukkit.getServer().getConsoleSender().sendMessage("§9----------- §7QuickCoords §9-----------");
    Bukkit.getServer().getConsoleSender().sendMessage("§cQuickCoords disabled!");
  }

  @Override
  public void onEnable() {
  	// The version is read from the plugin's description, so the banner shows whatever version is
  	// declared there.
  	PluginDescriptionFile pdfFile = this.getDescription();
  	Bukkit.getServer().getConsoleSender().sendMessage("§9----------- §7QuickCoords §9-----------");
  	Bukkit.getServer().getConsoleSender().sendMessage("§cQuickCoords by §4SampleMaker");
  	Bukkit.getServer().getConsoleSender().sendMessage("§aVersion " + ChatColor.RED + pdfFile.getVersion() + ChatColor.GREEN + " enabled!");
  }
  
  @Override
  public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
  	// All commands work on a player's location
  	if (!(sender instanceof Player)) {
  		// Console and command-block senders get false, which makes Bukkit print the command's
  		// usage text.
  		return false;
  	}
  	Player player = (Player) sender;
  	PluginDescriptionFile pdfFile = this.getDescription();
  	
  	//quickcoords
  	if(commandLabel.equalsIgnoreCase("quickcoords") || commandLabel.equalsIgnoreCase("qc")) {
  		if (args.length == 0) {
  			player.sendMessage("§9§m----§r §7QuickCoords §9§m-------------------------------------");
  			player.sendMessage("§cPlugin by §4SampleMaker");
  			player.sendMessage("§cVersion §2" + pdfFile.getVersion());
  			player.sendMessage("§cDo §a/quickcoords help §cto see commands!");
  			player.sendMessage("§9§m-----------------------------------------------------");
  			
  		} else if(args[0].equalsIgnoreCase("help") && player.hasPermission("QuickCoords.use")) {
  			player.sendMessage("§9§m----§r §7QuickCoords §9§m-------------------------------------");
  			player.sendMessage("§3/msgcoords <player> §8- §2Private message someone your coords.");
  			player.sendMessage("§3/coords §8- §2Get your coords.");
  			player.sendMessage("§3/lookat §8- §2Get the coords of the block you're looking at.");
  			player.sendMessage("§9§m-----------------------------------------------------");
  			
  		}
  	
  	//msgcoords
  	} else if(commandLabel.equalsIgnoreCase("msgcoords") || commandLabel.equalsIgnoreCase("mcoords") || commandLabel.equalsIgnoreCase("tcoords")
  			|| commandLabel.equalsIgnoreCase("wcoords")) {
  		if(player.hasPermission("quickcoords.use")) {
  			if(args.length == 0) {
  				player.sendMessage("§9[§7QuickCoords§9] §cDo §a/msgcoords <player>§c.");
  			} else if(args.length == 1) {
  				if(player.getServer().getPlayer(args[0]) != null) {
  					Player targetPlayer = player.getServer().getPlayer(args[0]);
  					
  			    // getBlockX floors the exact position, so a player standing at X -0.5 reports X
  			    // -1.
  			    locx = player.getLocation().getBlockX();
  					locy = player.getLocation().getBlockY();
  					locz = player.getLocation().getBlockZ();
  			  	
  			  	// For a sender at 12, 64, -30 the target sees an underlined blue "X: 12 Y: 64 Z:
  			  	// -30". Hovering shows the tooltip, and clicking puts "12 64 -30" into their chat
  			  	// input.
  			  	new FancyMessage("§a" + player.getName() + " §3has sent you their coordinates! They are ").then("X: " + locx + " Y: " + locy + " Z: " + locz).style(ChatColor.UNDERLINE).color(ChatColor.BLUE).suggest(locx + " " + locy + " " + locz).tooltip("Click to copy the coords of " + player.getName() + ".").then("§3. §e§oClick §e§oit §e§oto §e§ocopy §e§otheir §e§ocoords.").send(targetPlayer);
  			    
  			  	player.sendMessage("§9[§7QuickCoords§9] §3Coordinates sent to §a" + targetPlayer.getName() + "§3.");
  				} else {
  					player.sendMessage("§9[§7QuickCoords§9] §3That player isn't online.");
  				}
  			}
  		}
  	
  	//coords
  	} else if(commandLabel.equalsIgnoreCase("coords") || commandLabel.equalsIgnoreCase("coordinates")) {
  		if(player.hasPermission("quickcoords.use")) {
  	    locx = player.getLocation().getBlockX();
  			locy = player.getLocation().getBlockY();
  			locz = player.getLocation().getBlockZ();
  	  	
  	  	new FancyMessage("§9[§7QuickCoords§9] §3Your coordinates: ").then("X: " + locx + " Y: " + locy + " Z: " + locz).style(ChatColor.UNDERLINE).color(ChatColor.BLUE).suggest(locx + " " + locy + " " + locz).tooltip("Click to copy your coords.").then("§3. §e§oClick §e§oit §e§oto §e§ocopy §e§oyour §e§ocoords.").send(player);
  		}
  		
  	//lookat
  	} else if(commandLabel.equalsIgnoreCase("lookat") || commandLabel.equalsIgnoreCase("lookingat") || commandLabel.equalsIgnoreCase("look")) {
  		if(player.hasPermission("quickcoords.use")) {
  			// A null set leaves only air transparent, and the sight line stops after 25 blocks;
  			// aiming at nothing within that range returns an air block, which the next check
  			// reports instead of coordinates.
  			Block block = player.getTargetBlock(null, 25);
  			
  			if(block.getType() == Material.AIR) {
  				player.sendMessage("§9[§7QuickCoords§9] §4That's just air.");
  			} else {
  				// The targeted block's integer position is used here, not the player's own
  				// position.
  				locx = block.getX();
  				locy = block.getY();
  				locz = block.getZ();
  					
  				new FancyMessage("§9[§7QuickCoords§9] §3Looking at: ").then("X: " + locx + " Y: " + locy + " Z: " + locz).style(ChatColor.UNDERLINE).color(ChatColor.BLUE).suggest(locx + " " + locy + " " + locz).tooltip("Click to copy your coords.").then("§3. §e§oClick §e§oit §e§oto §e§ocopy §e§othe §e§ocoordinates.").send(player);
  			}
  		}
  	}
  	// A player's command is handled here, so Bukkit adds no usage text after the plugin's reply.
  	return true;
  }
}
