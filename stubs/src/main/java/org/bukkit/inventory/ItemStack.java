// Stand-in for the server API, not the real one: only what the plug-in calls.
package org.bukkit.inventory;

import java.util.LinkedHashMap;
import java.util.Map;

import net.md_5.bungee.api.ChatColor;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

	private final Material type;
	private final int amount;
	private final short damage;
	private ItemMeta meta = new ItemMeta();
	/**
	 * Kept outside the meta, unlike Bukkit, so setItemMeta never changes them.
	 */
	private final Map<Enchantment, Integer> enchantments = new LinkedHashMap<Enchantment, Integer>();

	public ItemStack(Material type) {
		this(type, 1, (short) 0);
	}

	public ItemStack(Material type, int amount, short damage) {
		this.type = type;
		this.amount = amount;
		this.damage = damage;
	}

	public Material getType() {
		return type;
	}

	/** A copy: changes count once handed back to setItemMeta. */
	public ItemMeta getItemMeta() {
		return new ItemMeta(meta);
	}

	public void setItemMeta(ItemMeta meta) {
		this.meta = new ItemMeta(meta);
	}

	public Map<Enchantment, Integer> getEnchantments() {
		// The live map. Bukkit returns an unmodifiable copy.
		return enchantments;
	}

	/** Within the enchantment's normal levels only. */
	public void addEnchantment(Enchantment enchantment, int level) {
		if (level < 1 || level > enchantment.getMaxLevel()) {
			throw new IllegalArgumentException(enchantment + " level " + level + " is outside 1.." + enchantment.getMaxLevel());
		}
		addUnsafeEnchantment(enchantment, level);
	}

	/** Any level: replaces the one the stack had. */
	public void addUnsafeEnchantment(Enchantment enchantment, int level) {
		enchantments.put(enchantment, level);
	}

	/** Material (with :damage and xAmount when set), display name stripped, then each enchantment as NAME=level. */
	@Override
	public String toString() {
		StringBuilder text = new StringBuilder(type.name());
		if (damage != 0) {
			text.append(':').append(damage);
		}
		if (amount != 1) {
			text.append(" x").append(amount);
		}
		if (meta.getDisplayName() != null) {
			text.append(' ').append(ChatColor.stripColor(meta.getDisplayName()));
		}
		for (Map.Entry<Enchantment, Integer> enchantment : enchantments.entrySet()) {
			text.append(' ').append(enchantment.getKey()).append('=').append(enchantment.getValue());
		}
		return text.toString();
	}
}
