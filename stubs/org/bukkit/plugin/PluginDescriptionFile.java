// Bukkit API stand-in (not served here).
package org.bukkit.plugin;

import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
  public final Map<String, Object> yaml;

  /**
   * Reads /plugin.yml from the class path itself, whereas Bukkit's constructors take the stream or
   * reader to parse.
   */
  public PluginDescriptionFile() { yaml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml")); }

  public String getVersion() { return yaml.get("version").toString(); }
}
