// Stand-in for the server API, not the real one: only what the plug-in calls.
package org.bukkit.command;

public interface CommandSender {

	/**
	 * Its one method lets a lambda be a sender, unlike Bukkit's interface.
	 */
	void sendMessage(String message);
}
