// Bukkit API stand-in (not served here).
package org.bukkit.entity;

import java.util.*;

import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
  private final Server server;
  private final double[] at;
  private final List<String> permissions;

  // From the line "join NAME X Y Z DX DY DZ [PERMISSION...]".
  public Player(String[] join, Server server) {
  	super(join[1]);
  	this.server = server;
  	at = Arrays.stream(join, 2, 8).mapToDouble(Double::parseDouble).toArray();
  	permissions = Arrays.asList(join).subList(8, join.length);
  }

  public Server getServer() { return server; }

  public Location getLocation() { return new Location(at[0], at[1], at[2]); }

  public void sendRawMessage(String message) { sendMessage(message); }

  public boolean hasPermission(String name) { return permissions.stream().anyMatch(name::equalsIgnoreCase); }

  // Only air is seen through.
  public Block getTargetBlock(Set<Material> transparent, int max) {
  	double length = Math.sqrt(at[3] * at[3] + at[4] * at[4] + at[5] * at[5]);
  	Block block = null;
  	// Samples one point per block length from the feet rather than from Bukkit's eye height, so a
  	// diagonal ray can skip blocks.
  	for (double step = 0; step <= max && (block == null || block.getType() == Material.AIR); step++) {
  		Location sight = new Location(at[0] + at[3] * step / length, at[1] + at[4] * step / length, at[2] + at[5] * step / length);
  		block = server.getBlockAt(sight.getBlockX(), sight.getBlockY(), sight.getBlockZ());
  	}
  	return block;
  }
}
