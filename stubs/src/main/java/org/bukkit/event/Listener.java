// Stand-in for the server API, not the real one: only what the plug-in calls.
package org.bukkit.event;

public interface Listener {
}
