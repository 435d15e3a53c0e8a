// Stand-in for the Bukkit API.
package org.bukkit.command;

public class CommandSender {
	public String permission, message;
	public boolean op;

	public boolean hasPermission(String name) {
		// Op status is ignored here; in Bukkit, ops hold op-default permissions.
		return name.equals(permission);
	}

	public boolean isOp() {
		return op;
	}

	public void sendMessage(String message) {
		this.message = message;
	}
}
