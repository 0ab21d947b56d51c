// Bukkit API stand-in (not served here).
package org.bukkit.command;

import java.util.*;

public class CommandSender {
  public final List<String> messages = new ArrayList<>();
  private final String name;

  public CommandSender(String name) { this.name = name; }

  public String getName() { return name; }

  /**
   * Also prints the message and records it in messages, a list Bukkit's CommandSender lacks.
   */
  public void sendMessage(String message) {
  	System.out.println("[" + name + "] " + message);
  	messages.add(message);
  }
}
