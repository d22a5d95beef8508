// Stand-in for the server API's player, doing the stand-in server's part for one player: not the real one.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import net.md_5.bungee.api.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Player implements CommandSender {

	private final Inventory inventory = new Inventory(36, "Inventory");
	private final List<String> messages = new ArrayList<String>();
	private int heldItemSlot;
	private Inventory openInventory;
	private ItemStack itemOnCursor;

	@Override
	public void sendMessage(String message) {
		messages.add(message);
		System.out.println(ChatColor.stripColor(message));
	}

	/** Every message the player was told, colour codes and all. */
	public List<String> getMessages() {
		return messages;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public int getHeldItemSlot() {
		return heldItemSlot;
	}

	public void setHeldItemSlot(int slot) {
		heldItemSlot = slot;
	}

	/** The held stack itself, or AIR when the held slot is empty. */
	public ItemStack getItemInHand() {
		ItemStack item = inventory.getItem(heldItemSlot);
		return item == null ? new ItemStack(Material.AIR) : item;
	}

	/** The top inventory open now, or null. */
	public Inventory getOpenInventory() {
		// Bukkit gives an InventoryView that is never null; this gives the top inventory itself.
		return openInventory;
	}

	/** The item the player carries on the mouse cursor, or null. */
	public ItemStack getItemOnCursor() {
		return itemOnCursor;
	}

	public void setItemOnCursor(ItemStack item) {
		itemOnCursor = item;
	}

	public void openInventory(Inventory inventory) {
		openInventory = inventory;
		System.out.println("Opened " + inventory);
	}

	public void closeInventory() {
		if (openInventory != null) {
			System.out.println("Closed " + ChatColor.stripColor(openInventory.getTitle()));
			openInventory = null;
		}
	}
}
