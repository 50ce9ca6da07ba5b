// Stand-in for the Minecraft server and Bukkit's Server.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

	List<Player> players = new ArrayList<>();
	List<Listener> listeners = new ArrayList<>();
	int tasks;

	public static void main(String[] jars) throws Exception {
		Server server = new Server();
		for(String jar : jars) {
			JavaPlugin plugin = JavaPlugin.load(server, new File(jar));
			plugin.onEnable();
			plugin.onDisable();
		}
	}

	/**
	 * Always false here, while Bukkit reports the server's real online mode.
	 */
	public boolean getOnlineMode() {
		return false;
	}

	public List<Player> getOnlinePlayers() {
		return players;
	}

	public Server getPluginManager() {
		return this;
	}

	public Server getScheduler() {
		return this;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	/**
	 * Only hands out an id; unlike Bukkit, the task never runs.
	 */
	public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
		return ++tasks;
	}

	public void callEvent(Event event) throws Exception {
		for(Listener listener : listeners) {
			for(Method m : listener.getClass().getMethods()) {
				if(m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event)) {
					m.invoke(listener, event);
				}
			}
		}
	}

	public void dispatchCommand(Player sender, String line) {
		for(Player p : players) {
			if(sender.isOp() && line.equals("deop " + p.getName())) {
				p.op = false;
			}
		}
	}
}
