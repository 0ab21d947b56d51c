// Bukkit API stand-in (not served here).
package org.bukkit;

public final class Bukkit {
  static Server server;

  public static Server getServer() { return server; }
}
