// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public enum ChatColor {

	AQUA, DARK_GREEN, RED;

	// Each prints as its chat colour code.
	public String toString() {
		return "\u00a7" + "b2c".charAt(ordinal());
	}
}
