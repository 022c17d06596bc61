// Stand-in for the Bukkit API.
package org.bukkit;

public enum ChatColor {
	AQUA, BLUE, RED, WHITE;

	@Override
	public String toString(){
		return "\u00a7" + "b9cf".charAt(ordinal());
	}
}
