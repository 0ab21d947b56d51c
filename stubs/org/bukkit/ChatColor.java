// Bukkit API stand-in (not served here).
package org.bukkit;

public enum ChatColor {
  BLUE, GREEN, RED, UNDERLINE;

  @Override
  public String toString() { return "§" + "9acn".charAt(ordinal()); }
}
