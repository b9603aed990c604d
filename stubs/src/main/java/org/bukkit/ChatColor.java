// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public enum ChatColor {
	/**
	 * Only five colours here, unlike Bukkit's ChatColor, which also has the other colour and
	 * format codes.
	 */
	GRAY('7'), GREEN('a'), WHITE('f'), DARK_RED('4'), BLUE('9');

	private final char code;

	ChatColor(char code) { this.code = code; }

	public String toString() { return "§" + code; }
}
