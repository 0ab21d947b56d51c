// Fanciful stand-in (not served here): builds the chat JSON with Gson.
package mkremins.fanciful;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

import com.google.gson.*;

public class FancyMessage {
  private final JsonArray extra = new JsonArray();
  private JsonObject part;

  public FancyMessage(String text) { then(text); }

  public FancyMessage then(String text) {
  	extra.add(part = new JsonObject());
  	return set("text", text);
  }

  /**
   * Writes any constant's lower-case name as the color without checking, unlike Fanciful, which
   * rejects a format such as UNDERLINE.
   */
  public FancyMessage color(ChatColor color) { return set("color", color.name().toLowerCase()); }

  // UNDERLINE is the only style in this stand-in.
  public FancyMessage style(ChatColor... styles) { return set("underlined", true); }

  public FancyMessage suggest(String command) { return set("clickEvent", new Event("suggest_command", command)); }

  public FancyMessage tooltip(String text) { return set("hoverEvent", new Event("show_text", text)); }

  private FancyMessage set(String key, Object value) {
  	part.add(key, new Gson().toJsonTree(value));
  	return this;
  }

  public void send(Player player) { player.sendRawMessage("{\"text\":\"\",\"extra\":" + extra + "}"); }

  private static class Event {
  	final String action, value;

  	Event(String action, String value) {
  		this.action = action;
  		this.value = value;
  	}
  }
}
