// Stand-in for a Bukkit event.
package org.bukkit.event.player;

public class PlayerMoveEvent extends org.bukkit.event.Event {
}
