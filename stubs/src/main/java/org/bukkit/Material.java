// Stand-in for the server API, not the real one: only what the plug-in calls.
package org.bukkit;

public enum Material {
	AIR, DIAMOND_SWORD, DIAMOND_PICKAXE, BOW, STAINED_GLASS_PANE,
	DIAMOND_BLOCK, GOLD_BLOCK, IRON_BLOCK, REDSTONE_BLOCK, STONE
}
