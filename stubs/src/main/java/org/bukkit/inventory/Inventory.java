// Stand-in for the server API, not the real one: only what the plug-in calls.
package org.bukkit.inventory;

import java.util.HashMap;

import net.md_5.bungee.api.ChatColor;

public class Inventory {

	private final ItemStack[] slots;
	private final String title;

	public Inventory(int size, String title) {
		this.slots = new ItemStack[size];
		this.title = title;
	}

	public String getTitle() {
		return title;
	}

	public ItemStack getItem(int slot) {
		return slots[slot];
	}

	public void setItem(int slot, ItemStack item) {
		slots[slot] = item;
	}

	/** Puts each stack in the first empty slot; returns those that found none, by argument index. */
	public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
		HashMap<Integer, ItemStack> left = new HashMap<Integer, ItemStack>();
		for (int i = 0; i < items.length; i++) {
			// Stacks are never merged here. Bukkit first tops up similar stacks.
			int slot = 0;
			while (slot < slots.length && slots[slot] != null) {
				slot++;
			}
			if (slot < slots.length) {
				slots[slot] = items[i];
			} else {
				left.put(i, items[i]);
			}
		}
		return left;
	}

	/** The title, then one line for each filled slot, colour codes stripped. */
	@Override
	public String toString() {
		StringBuilder text = new StringBuilder(ChatColor.stripColor(title));
		for (int slot = 0; slot < slots.length; slot++) {
			if (slots[slot] != null) {
				text.append("\n  ").append(slot).append(": ").append(slots[slot]);
			}
		}
		return text.toString();
	}
}
