// Stand-in for the server API, not the real one: only what the plug-in calls.
package org.bukkit.enchantments;

public enum Enchantment {
	DAMAGE_ALL(5), KNOCKBACK(2), LOOT_BONUS_MOBS(3), FIRE_ASPECT(2),
	DIG_SPEED(5), LOOT_BONUS_BLOCKS(3), DURABILITY(3), SILK_TOUCH(1),
	ARROW_DAMAGE(5), ARROW_KNOCKBACK(2), ARROW_FIRE(1), ARROW_INFINITE(1);

	private final int maxLevel;

	Enchantment(int maxLevel) {
		this.maxLevel = maxLevel;
	}

	public int getMaxLevel() {
		return maxLevel;
	}
}
