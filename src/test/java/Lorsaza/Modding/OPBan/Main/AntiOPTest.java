/*
 * Runs the AntiOP plugin on the stub server, with a fresh server and plugin for each test. The
 * offline test expects onEnable to write no config and to leave ops alone. The others go through
 * online() and check three things: sweeps deop every operator and add them to Players_Caught;
 * command, login and quit events sweep unless switched off; and the Block_*_If_OP switches cancel
 * only an operator's actions.
 */
package Lorsaza.Modding.OPBan.Main;

import static org.junit.Assert.*;

import Lorsaza.Modding.OPBan.Listener.PlayerListener;

import java.io.File;
import java.nio.file.Files;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Test;

public class AntiOPTest {

	Server server = new Server();
	File config = new File("plugins/AntiOP/config.yml");
	AntiOP plugin;

	public AntiOPTest() throws Exception {
		// Deleting the saved file first makes getConfig read only the jar's defaults, so a
		// previous run's caught count cannot carry over.
		config.delete();
		plugin = (AntiOP) JavaPlugin.load(server, new File("target/classes"));
	}

	// What the online branch of onEnable does, behind the purchase check.
	void online() {
		plugin.saveDefaultConfig();
		server.getPluginManager().registerEvents(new PlayerListener(plugin), plugin);
	}

	@Test
	public void offlineServerSetsNothingUp() throws Exception {
		Event join = new PlayerJoinEvent();
		join.player = new Player(server, "op", true);
		plugin.onEnable();
		server.callEvent(join);
		assertFalse(config.exists());
		assertTrue(join.player.isOp());
	}

	@Test
	public void sweepDeopsOpsAndCountsThem() throws Exception {
		online();
		Player a = new Player(server, "a", true), b = new Player(server, "b", true);
		new Player(server, "user", false);
		plugin.RunCheck();
		assertFalse(a.isOp() || b.isOp());
		assertTrue(b.messages.get(0).endsWith("\u00a7c Detected OP, removing."));
		assertTrue(Files.readString(config.toPath()).contains("Players_Caught: 2"));
		// c comes online after the first sweep, and a new OPChecker must deop it and raise the
		// same saved count from 2 to 3.
		Player c = new Player(server, "c", true);
		new OPChecker(plugin).run();
		assertFalse(c.isOp());
		assertTrue(Files.readString(config.toPath()).contains("Players_Caught: 3"));
	}

	@Test
	public void listenerBlocksOpsAndSweepsBySwitch() throws Exception {
		online();
		Player op = new Player(server, "op", true), user = new Player(server, "user", false);
		String[] sweeps = {"RunCheck_Before_Every_Command", "RunCheck_On_Login", "RunCheck_On_Disconnect"};
		Event[] events = {new PlayerCommandPreprocessEvent(), new PlayerJoinEvent(), new PlayerQuitEvent()};
		for(int i = 0; i < 3; i++) {
			// A plain user's event must still trigger the sweep that deops op. Then op is restored
			// and that switch turned off, and the same event must leave op alone.
			events[i].player = user;
			server.callEvent(events[i]);
			assertFalse(op.isOp());
			op.op = true;
			plugin.getConfig().set(sweeps[i], false);
			server.callEvent(events[i]);
			assertTrue(op.isOp());
		}
		for(boolean on : new boolean[] {true, false}) {
			for(String key : new String[] {"Command", "Movement", "Chat", "BlockPlace", "BlockBreak"}) {
				plugin.getConfig().set("Block_" + key + "_If_OP", on);
			}
			for(Player p : new Player[] {op, user}) {
				for(Event e : new Event[] {new PlayerCommandPreprocessEvent(), new PlayerMoveEvent(), new PlayerChatEvent(), new BlockPlaceEvent(), new BlockBreakEvent()}) {
					e.player = p;
					server.callEvent(e);
					// Each event is new, so it starts uncancelled; with the switches on only op's
					// come back cancelled, with them off none do.
					assertEquals(on && p == op, e.cancelled);
				}
			}
		}
	}
}
