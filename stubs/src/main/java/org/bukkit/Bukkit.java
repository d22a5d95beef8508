// Stand-in for the server API, not the real one: only what the plug-in calls.
package org.bukkit;

import org.bukkit.inventory.Inventory;

public final class Bukkit {

	private Bukkit() {
	}

	/** A title, colour codes counted, may be 32 characters long at most. */
	public static Inventory createInventory(Object owner, int size, String title) {
		// The owner is ignored, and a size not a multiple of 9 is accepted, unlike Bukkit.
		if (title.length() > 32) {
			throw new IllegalArgumentException("Title is longer than 32 characters: " + title);
		}
		return new Inventory(size, title);
	}
}
