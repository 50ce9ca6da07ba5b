// Stand-in for Bukkit's Event.
package org.bukkit.event;

import org.bukkit.entity.Player;

/**
 * Unlike Bukkit, every event here carries a player and can be cancelled.
 */
public class Event {

	public Player player;
	public boolean cancelled;

	public Player getPlayer() {
		return player;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
