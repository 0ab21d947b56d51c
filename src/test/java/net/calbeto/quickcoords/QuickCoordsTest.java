/*
 * Runs the QuickCoords plug-in inside the stub Server and checks the messages each sender
 * collects; three players join before every test, two with the use permission and one without.
 */
package net.calbeto.quickcoords;

import static org.junit.Assert.*;

import org.bukkit.Server;
import org.junit.Test;

public class QuickCoordsTest {
  private final Server server = new Server();

  public QuickCoordsTest() throws ReflectiveOperationException {
  	// Position then look direction: -0.5 64.9 7.2 floors to block -1 64 7, looking along +X.
  	server.run("join Alice -0.5 64.9 7.2 1 0 0 quickcoords.use");
  	// Counts despite its case, since the stub's hasPermission ignores case.
  	server.run("join bob 10.2 70 -4.5 0 -1 0 QuickCoords.use");
  	server.run("join Carol 0 64 0 1 0 0");
  }

  // Runs the line and gives all that its sender has got.
  private String run(String line) {
  	server.run(line);
  	// A slash marks a player's command, named by the first word; otherwise the console sent it.
  	return (line.contains("/") ? server.getPlayer(line.split(" ")[0]) : server.getConsoleSender()).messages.toString();
  }

  @Test
  public void bannersOnEnableAndDisable() {
  	server.plugin.onEnable();
  	server.plugin.onDisable();
  	assertTrue(server.getConsoleSender().messages.toString().matches(".*§aVersion §c1.0§a enabled!.*§cQuickCoords disabled!]"));
  }

  @Test
  public void quickcoordsInfoAndHelpOnlyWithPermission() {
  	assertEquals("[]", run("Carol /quickcoords help"));
  	assertTrue(run("Carol /qc").matches(".*§cVersion §21.0.*-]"));
  	assertTrue(run("bob /quickcoords help").contains("§3/coords"));
  }

  @Test
  public void msgcoordsSendsClickableCoordsByPrefix() {
  	assertTrue(run("Alice /tcoords bo").contains("sent to §abob"));
  	assertTrue(server.getPlayer("bob").messages.get(0).matches(".*X: -1 Y: 64 Z: 7.*\"-1 64 7\".*coords of Alice\\..*"));
  	assertTrue(run("Alice /msgcoords").contains("§cDo §a/msgcoords"));
  	assertTrue(run("Alice /wcoords zed").contains("isn't online"));
  }

  @Test
  public void coordsFloorsOwnPosition() {
  	assertTrue(run("Alice /coordinates").contains("X: -1 Y: 64 Z: 7"));
  }

  @Test
  public void lookatFindsFirstSolidBlockInReach() {
  	server.run("setblock 3 64 7 STONE");
  	server.run("setblock 10 44 -5 STONE");
  	assertTrue(run("Alice /look").contains("X: 3 Y: 64 Z: 7"));
  	// Straight down from y 70, the stone at y 44 is 26 steps off, which the test expects past
  	// reach.
  	assertTrue(run("bob /lookat").contains("just air"));
  }

  @Test
  public void consoleGetsOnlyUsage() {
  	assertEquals("[/coords]", run("coords"));
  }
}
