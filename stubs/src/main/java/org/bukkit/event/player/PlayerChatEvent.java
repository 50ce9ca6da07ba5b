// Stand-in for a Bukkit event.
package org.bukkit.event.player;

public class PlayerChatEvent extends org.bukkit.event.Event {
}
