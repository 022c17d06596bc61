// Stand-in for the Bukkit API.
package org.bukkit;

public final class Bukkit {
	private static Server server;

	/**
	 * Unlike Bukkit, which throws once a server is set, this stub overwrites it.
	 */
	public static void setServer(Server server){
		Bukkit.server = server;
	}

	public static OfflinePlayer getOfflinePlayer(String name){
		return server.getOfflinePlayer(name);
	}
}
