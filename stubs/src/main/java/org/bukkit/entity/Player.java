// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.Server;

public class Player {

	Server server;
	String name;
	public boolean op;
	public List<String> messages = new ArrayList<>();

	public Player(Server server, String name, boolean op) {
		this.server = server;
		this.name = name;
		this.op = op;
		server.getOnlinePlayers().add(this);
	}

	public Server getServer() {
		return server;
	}

	public String getName() {
		return name;
	}

	public boolean isOp() {
		return op;
	}

	/**
	 * Only records the message, whereas Bukkit delivers it to the player.
	 */
	public void sendMessage(String message) {
		messages.add(message);
	}
}
