// Stand-in for a Bukkit event.
package org.bukkit.event.block;

public class BlockBreakEvent extends org.bukkit.event.Event {
}
