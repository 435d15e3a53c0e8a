// Stand-in for the Bukkit API.
package org.bukkit;

public enum TreeType {
	DARK_OAK
}
