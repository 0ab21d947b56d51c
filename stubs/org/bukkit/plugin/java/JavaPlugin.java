// Bukkit API stand-in (not served here).
package org.bukkit.plugin.java;

import org.bukkit.command.*;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {
  public PluginDescriptionFile description;

  public PluginDescriptionFile getDescription() { return description; }

  /**
   * Abstract here, so a subclass must define all three, whereas Bukkit's JavaPlugin gives empty
   * defaults and a false onCommand.
   */
  public abstract void onEnable();

  public abstract void onDisable();

  public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
