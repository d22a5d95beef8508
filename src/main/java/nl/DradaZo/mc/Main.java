/*
 * Gives a player a diamond sword, diamond pickaxe or bow carrying enchantments, most of them at
 * levels 10, 100 or 1000, well past the normal game limits, through a chain of one-row menus. A
 * command under the label UST opens a nine-slot selector. Three click handlers, all registered for
 * the same InventoryClickEvent, each act only when the open menu's title equals one they know. The
 * selector leads to a per-tool enchanter, and the enchanter leads either to a level menu or to a
 * one-click level 1 enchantment. Each grant either enchants the matching tool in the player's hand
 * or, when the hand holds anything else, adds a freshly enchanted tool to the inventory. No state
 * is kept between clicks: the menu title and the clicked item's material alone mark where the
 * player is in the chain.
 */
package nl.DradaZo.mc;

import java.util.ArrayList;
import java.util.List;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener{

	/**
	 * Runs when the server enables the plugin. Without the registration below, the command would
	 * still open the selector, but none of the three click handlers would ever be called, so no
	 * button would do anything.
	 */
	public void onEnable(){		
		PluginManager pm = getServer().getPluginManager();
		// The first argument is the listener whose @EventHandler methods are scanned and the
		// second is the plugin that owns them. This one instance fills both roles.
		pm.registerEvents(this, this);
	}
	/**
	 * Builds the chat prefix used when a new tool was handed out rather than enchanted in the
	 * hand. It ends in green bold, so text the caller appends, such as "FireAspect Lvl:1", keeps
	 * that style until the caller switches back to gray for the closing "!".
	 */
	String receivedPrefix() {
		return ChatColor.DARK_GRAY + "[" + ChatColor.GREEN + ChatColor.BOLD + "UnSafeTools"  + ChatColor.DARK_GRAY + "] " + ChatColor.GRAY + "You have received a: "  + ChatColor.GREEN + ChatColor.BOLD;
	}	
	/**
	 * Same layout and trailing style as receivedPrefix, with "You have added:" for the case where
	 * the enchantment went onto the tool already held.
	 */
	String addedPrefix() {
		return ChatColor.DARK_GRAY + "["  + ChatColor.GREEN + ChatColor.BOLD + "UnSafeTools" + ChatColor.DARK_GRAY + "] " + ChatColor.GRAY + "You have added: "  + ChatColor.GREEN + ChatColor.BOLD;
	}
	/**
	 * Handles every command routed to this plugin, but only the label UST opens the selector; any
	 * other label falls through without a message. Every path returns true, which tells Bukkit the
	 * command was handled, so its usage text is never printed.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String Label, String[] args) {

		// The title is the menu's only identity. onSelectorClick compares it character for
		// character, colour codes included, so both copies must change together. A null holder
		// ties the inventory to no block or entity, and size 9 gives a single row with slots 0 to
		// 8.
		Inventory inv = Bukkit.createInventory(null, 9, ChatColor.DARK_GRAY + "["  + ChatColor.GREEN + ChatColor.BOLD + "UnSafeTools selector" + ChatColor.DARK_GRAY  + "]");

		// Sword entry of the selector. onSelectorClick keys on its material DIAMOND_SWORD, not on
		// its name or lore, so no other item in the selector may share that material.
		ItemStack is1 = new ItemStack(Material.DIAMOND_SWORD);
		ItemMeta im1 = is1.getItemMeta();
		im1.setDisplayName(ChatColor.DARK_GRAY + "[" + ChatColor.GREEN + ChatColor.BOLD + "Enchanted Sword" + ChatColor.DARK_GRAY + "]");
		// Lore is the list of gray lines shown under the item name; each button here carries one
		// line of instruction.
		List<String> lore1 = new ArrayList<String>();
		lore1.add(ChatColor.GRAY + "Click for an Enchanted Sword");
		im1.setLore(lore1);
		// The name and lore set on the meta reach the stack only through setItemMeta, so this
		// store step must follow every meta change.
		is1.setItemMeta(im1);

		// Pickaxe entry; onSelectorClick recognises it by DIAMOND_PICKAXE alone.
		ItemStack is2 = new ItemStack(Material.DIAMOND_PICKAXE);
		ItemMeta im2 = is2.getItemMeta();
		im2.setDisplayName(ChatColor.DARK_GRAY + "[" + ChatColor.GREEN + ChatColor.BOLD + "Enchanted Pickaxe" + ChatColor.DARK_GRAY + "]");
		List<String> lore2 = new ArrayList<String>();
		lore2.add(ChatColor.GRAY + "Click for an Enchanted Pickaxe");
		im2.setLore(lore2);
		is2.setItemMeta(im2);

		// Bow entry; onSelectorClick recognises it by BOW alone.
		ItemStack is3 = new ItemStack(Material.BOW);
		ItemMeta im3 = is3.getItemMeta();
		im3.setDisplayName(ChatColor.DARK_GRAY + "[" + ChatColor.GREEN + ChatColor.BOLD + "Enchanted Bow" + ChatColor.DARK_GRAY + "!");
		List<String> lore3 = new ArrayList<String>();
		lore3.add(ChatColor.GRAY + "Click for an Enchanted Bow");
		im3.setLore(lore3);
		is3.setItemMeta(im3);

		// Filler pane built with amount 1 and damage value 15, which picks the pane variant. Any
		// STAINED_GLASS_PANE clicked in the selector is answered with a "not out yet" message
		// instead of opening a menu.
		ItemStack is4 = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 15);
		ItemMeta im4 = is4.getItemMeta();
		im4.setDisplayName(ChatColor.DARK_GRAY + "[" + ChatColor.RED + ChatColor.BOLD + "Coming Soon" + ChatColor.DARK_GRAY + "!");
		is4.setItemMeta(im4);

		// Layout: panes fill slots 0 to 2 and 6 to 8 and frame the tools in the middle, with the
		// sword at 3, the pickaxe at 4 and the bow at 5. One pane stack fills all six filler
		// slots.
		inv.setItem(0, is4);
		inv.setItem(1, is4);
		inv.setItem(2, is4);
		inv.setItem(3, is1);
		inv.setItem(4, is2);
		inv.setItem(5, is3);
		inv.setItem(6, is4);
		inv.setItem(7, is4);
		inv.setItem(8, is4);

		// Only players can open the selector
		if (!(sender instanceof Player)) {
			// Console and command-block senders get no menu and no message, yet the command still
			// counts as handled.
			return true;
		}
		// The cast cannot fail here because of the instanceof test just above.
		Player p = (Player) sender;

		// The label is the command name or alias the sender typed. Comparing it ignoring case lets
		// "ust" and "UST" both open the menu.
		if (Label.equalsIgnoreCase("UST")) {
			// The selector is built anew on every call, so each player works in a separate
			// inventory that is compared only by its title.
			p.openInventory(inv);
		} 
		return true;
	}
	/**
	 * First stage of the chain. Bukkit calls this for every inventory click on the server,
	 * including chests and the player's own inventory, so the title test below is what confines it
	 * to the selector. The other two handlers receive the same event independently and ignore it,
	 * because its title matches none of theirs.
	 */
	@EventHandler
	public void onSelectorClick(InventoryClickEvent e) {
		// For an inventory click event, getInventory returns the top inventory of the open view.
		// For these menus that is the nine-slot custom inventory, even when the click lands in the
		// player's own slots below it.
		Inventory inv = e.getInventory();
		Player p = (Player) e.getWhoClicked();
		// The content of the clicked slot, read once and then tested by material in every branch.
		ItemStack item = e.getCurrentItem();
		// Clicks outside the inventory have no current item
		if (item == null) {
			// Returning before the title test means no branch below ever reads the type of a
			// missing item.
			return;
		}


		// Exact match on the selector title built in onCommand. Any difference in colour codes or
		// brackets makes this false, and the click then behaves like a normal inventory click.
		if (inv.getTitle().equals(ChatColor.DARK_GRAY + "["  + ChatColor.GREEN + ChatColor.BOLD + "UnSafeTools selector" + ChatColor.DARK_GRAY  + "]")) {
			// The material tests are separate ifs rather than else-ifs, but since the four
			// materials differ, at most one branch runs per click.
			if (item.getType() == Material.STAINED_GLASS_PANE) {
				// Cancelling keeps the pane in its slot instead of letting the player pick it up.
				e.setCancelled(true);
				p.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.GREEN + ChatColor.BOLD + "UnSafeTools" + ChatColor.DARK_GRAY + "] " + ChatColor.GRAY + "This function is "  + ChatColor.RED + "not" + ChatColor.GRAY + " out yet!");
			}
			// Builds the Sword Enchanter. onEnchanterClick maps its five buttons by material:
			// diamond block is Sharpness, gold block is Knockback, iron block is Looting, redstone
			// block is Fire Aspect, and a diamond sword is all four together.
			if (item.getType() == Material.DIAMOND_SWORD) {

				// This title must equal the string compared in the first block of
				// onEnchanterClick, or clicks in this menu will reach no handler.
				Inventory inv2 = Bukkit.createInventory(null, 9, ChatColor.DARK_GRAY + "["  + ChatColor.GREEN + ChatColor.BOLD + "Sword Enchanter" + ChatColor.DARK_GRAY  + "]");
				ItemStack is = new ItemStack(Material.DIAMOND_BLOCK);
				ItemMeta im1 = is.getItemMeta();
				im1.setDisplayName(ChatColor.DARK_GRAY + "[" + ChatColor.GREEN + ChatColor.BOLD + "Sharpness" + ChatColor.DARK_GRAY + "]");
				List<String> lore1 = new ArrayList<String>();
				lore1.add(ChatColor.GRAY + "Click to select Enchantment Level");
				im1.setLore(lore1);
				is.setItemMeta(im1);

				ItemStack is2 = new ItemStack(Material.GOLD_BLOCK);
				ItemMeta im2 = is2.getItemMeta();
				im2.setDisplayName(ChatColor.DARK_GRAY + "[" + ChatColor.GREEN + ChatColor.BOLD + "Knockback" + ChatColor.DARK_GRAY + "]");
				List<String> lore2 = new ArrayList<String>();
				lore2.add(ChatColor.GRAY + "Click to select Enchantment Level");
				im2.setLore(lore2);
				is2.setItemMeta(im2);

				ItemStack is3 = new ItemStack(Material.IRON_BLOCK);
				ItemMeta im3 = is3.getItemMeta();
				im3.setDisplayName(ChatColor.DARK_GRAY + "[" + ChatColor.GREEN + ChatColor.BOLD + "Looting" + ChatColor.DARK_GRAY + "]");
				List<String> lore3 = new ArrayList<String>();
				lore3.add(ChatColor.GRAY + "Click to select Enchantment Level");
				im3.setLore(lore3);
				is3.setItemMeta(im3);

				ItemStack is4 = new ItemStack(Material.REDSTONE_BLOCK);
				ItemMeta im4 = is4.getItemMeta();
				im4.setDisplayName(ChatColor.DARK_GRAY + "[" + ChatColor.GREEN + ChatColor.BOLD + "Fire Aspect" + ChatColor.DARK_GRAY + "]");
				List<String> lore4 = new ArrayList<String>();
				// Unlike the other buttons, this one applies its enchantment at level 1 on the
				// click itself, with no level menu in between.
				lore4.add(ChatColor.GRAY + "Click to add Enchantment");
				im4.setLore(lore4);
				is4.setItemMeta(im4);

				// This item shares its material with the selector's sword button. The two are
				// never confused because each handler first checks which menu title is open.
				ItemStack is5 = new ItemStack(Material.DIAMOND_SWORD);
				ItemMeta im5 = is5.getItemMeta();
				im5.setDisplayName(ChatColor.DARK_GRAY + "[" + ChatColor.GREEN + ChatColor.BOLD + "Full Enchanted" + ChatColor.DARK_GRAY + "]");
				List<String> lore5 = new ArrayList<String>();
				lore5.add(ChatColor.GRAY + "Click to select Enchantment Level");
				im5.setLore(lore5);
				is5.setItemMeta(im5);

				// Buttons fill slots 2 to 6. Slots 0, 1, 7 and 8 stay empty, and clicks on them
				// match no material branch in onEnchanterClick.
				inv2.setItem(2, is);
				inv2.setItem(3, is2);
				inv2.setItem(4, is3);
				inv2.setItem(5, is4);
				inv2.setItem(6, is5);

				// The click is cancelled before the menus are swapped so the selector's sword
				// stays in place. The selector is then closed and the enchanter opened for the
				// same player.
				e.setCancelled(true);
				p.closeInventory();
				p.openInventory(inv2);
			} 
			// Builds the Pickaxe Enchanter: diamond block is Efficiency, gold block is Fortune,
			// iron block is Unbreaking, stone is Silk Touch applied at level 1 on the click, and a
			// diamond pickaxe is the combined set.
			if (item.getType() == Material.DIAMOND_PICKAXE) {

				// Must equal the title tested in the pickaxe block of onEnchanterClick.
				Inventory inv7 = Bukkit.createInventory(null, 9, ChatColor.DARK_GRAY + "["  + ChatColor.GREEN + ChatColor.BOLD + "Pickaxe Enchanter" + ChatColor.DARK_GRAY  + "]");

				ItemStack is6 = new ItemStack(Material.DIAMOND_BLOCK);
				ItemMeta im6 = is6.getItemMeta();
				im6.setDisplayName(ChatColor.DARK_GRAY + "[" + ChatColor.GREEN + ChatColor.BOLD + "Efficiency" + ChatColor.DARK_GRAY + "]");
				List<String> lore6 = new ArrayList<String>();
				lore6.add(ChatColor.GRAY + "Click to select Enchantment Level");
				im6.setLore(lore6);
				is6.setItemMeta(im6);

				ItemStack is7 = new ItemStack(Material.GOLD_BLOCK);
				ItemMeta im7 = is7.getItemMeta();
				im7.setDisplayName(ChatColor.DARK_GRAY + "[" + ChatColor.GREEN + ChatColor.BOLD + "Fortune" + ChatColor.DARK_GRAY + "]");
				List<String> lore7 = new ArrayList<String>();
				lore7.add(ChatColor.GRAY + "Click to select Enchantment Level");
				im7.setLore(lore7);
				is7.setItemMeta(im7);

				ItemStack is8 = new ItemStack(Material.IRON_BLOCK);
				ItemMeta im8 = is8.getItemMeta();
				im8.setDisplayName(ChatColor.DARK_GRAY + "[" + ChatColor.GREEN + ChatColor.BOLD + "Unbreaking" + ChatColor.DARK_GRAY + "]");
				List<String> lore8 = new ArrayList<String>();
				lore8.add(ChatColor.GRAY + "Click to select Enchantment Level");
				im8.setLore(lore8);
				is8.setItemMeta(im8);

				// Stone is this button's only identity; onEnchanterClick maps the material to Silk
				// Touch and applies it straight away.
				ItemStack is9 = new ItemStack(Material.STONE);
				ItemMeta im9 = is9.getItemMeta();
				im9.setDisplayName(ChatColor.DARK_GRAY + "[" + ChatColor.GREEN + ChatColor.BOLD + "Silk Touch" + ChatColor.DARK_GRAY + "]");
				List<String> lore9 = new ArrayList<String>();
				lore9.add(ChatColor.GRAY + "Click to select Enchantment Level");
				im9.setLore(lore9);
				is9.setItemMeta(im9);

				ItemStack is10 = new ItemStack(Material.DIAMOND_PICKAXE);
				ItemMeta im10 = is10.getItemMeta();
				im10.setDisplayName(ChatColor.DARK_GRAY + "[" + ChatColor.GREEN + ChatColor.BOLD + "Full Enchanted" + ChatColor.DARK_GRAY + "]");
				List<String> lore10 = new ArrayList<String>();
				lore10.add(ChatColor.GRAY + "Click to select Enchantment Level");
				im10.setLore(lore10);
				is10.setItemMeta(im10);

				// Same slot layout, 2 to 6, as the sword enchanter, so equal materials sit in
				// equal positions across the three enchanters.
				inv7.setItem(2, is6);
				inv7.setItem(3, is7);
				inv7.setItem(4, is8);
				inv7.setItem(5, is9);
				inv7.setItem(6, is10);

				// Same close-then-open sequence as the sword branch, moving the player one step
				// down the chain.
				e.setCancelled(true);
				p.closeInventory();
				p.openInventory(inv7);
			}
			// Builds the Bow Enchanter: diamond block is Power, gold block is Punch, iron block is
			// Unbreaking, redstone block is Flame applied at once, and a bow is the combined set.
			if (item.getType() == Material.BOW) {

				// This title opens with dark gray, while the bow level menus reached from it open
				// with plain gray. Each title is matched only against its own copy, so both copies
				// of each must keep the same colours.
				Inventory inv8 = Bukkit.createInventory(null, 9, ChatColor.DARK_GRAY + "["  + ChatColor.GREEN + ChatColor.BOLD + "Bow Enchanter" + ChatColor.DARK_GRAY  + "]");

				ItemStack is11 = new ItemStack(Material.DIAMOND_BLOCK);
				ItemMeta im11 = is11.getItemMeta();
				im11.setDisplayName(ChatColor.DARK_GRAY + "[" + ChatColor.GREEN + ChatColor.BOLD + "Power" + ChatColor.DARK_GRAY + "]");
				List<String> lore11 = new ArrayList<String>();
				lore11.add(ChatColor.GRAY + "Click to select Enchantment Level");
				im11.setLore(lore11);
				is11.setItemMeta(im11);

				ItemStack is12 = new ItemStack(Material.GOLD_BLOCK);
				ItemMeta im12 = is12.getItemMeta();
				im12.setDisplayName(ChatColor.DARK_GRAY + "[" + ChatColor.GREEN + ChatColor.BOLD + "Punch" + ChatColor.DARK_GRAY + "]");
				List<String> lore12 = new ArrayList<String>();
				lore12.add(ChatColor.GRAY + "Click to select Enchantment Level");
				im12.setLore(lore12);
				is12.setItemMeta(im12);

				ItemStack is13 = new ItemStack(Material.IRON_BLOCK);
				ItemMeta im13 = is13.getItemMeta();
				im13.setDisplayName(ChatColor.DARK_GRAY + "[" + ChatColor.GREEN + ChatColor.BOLD + "Unbreaking" + ChatColor.DARK_GRAY + "]");
				List<String> lore13 = new ArrayList<String>();
				lore13.add(ChatColor.GRAY + "Click to select Enchantment Level");
				im13.setLore(lore13);
				is13.setItemMeta(im13);

				ItemStack is14 = new ItemStack(Material.REDSTONE_BLOCK);
				ItemMeta im14 = is14.getItemMeta();
				im14.setDisplayName(ChatColor.DARK_GRAY + "[" + ChatColor.GREEN + ChatColor.BOLD + "Flame" + ChatColor.DARK_GRAY + "]");
				List<String> lore14 = new ArrayList<String>();
				lore14.add(ChatColor.GRAY + "Click to add Enchantment");
				im14.setLore(lore14);
				is14.setItemMeta(im14);

				ItemStack is15 = new ItemStack(Material.BOW);
				ItemMeta im15 = is15.getItemMeta();
				im15.setDisplayName(ChatColor.DARK_GRAY + "[" + ChatColor.GREEN + ChatColor.BOLD + "Full Enchanted" + ChatColor.DARK_GRAY + "]");
				List<String> lore15 = new ArrayList<String>();
				lore15.add(ChatColor.GRAY + "Click to select Enchantment Level");
				im15.setLore(lore15);
				is15.setItemMeta(im15);

				// Slots 2 to 6 again. The redstone block in slot 5 gives Flame level 1 at once
				// through onEnchanterClick.
				inv8.setItem(2, is11);
				inv8.setItem(3, is12);
				inv8.setItem(4, is13);
				inv8.setItem(5, is14);
				inv8.setItem(6, is15);

				// The selector closes and the bow enchanter opens in its place.
				e.setCancelled(true);
				p.closeInventory();
				p.openInventory(inv8);
			} 
		}
	}

	/**
	 * Second stage: reacts inside the Sword, Pickaxe and Bow Enchanter menus. A button either
	 * opens a three-button level menu whose title onLevelMenuClick knows, or applies one level 1
	 * enchantment on the spot. Each title block tests the clicked material against the same four
	 * or five materials, but with its own meaning for each.
	 */
	@EventHandler
	public void onEnchanterClick(InventoryClickEvent e) {
		Inventory inv = e.getInventory();
		Player p = (Player) e.getWhoClicked();
		ItemStack item = e.getCurrentItem();
		// Same guard as in onSelectorClick: a click with no current item ends here before any
		// title is read.
		if (item == null) {
			return;
		}
		// Once the title matches, the click is cancelled before any material test. While this menu
		// is open, no clicked item, whether in the menu or in the player's own slots, can be taken
		// or moved.
		if (inv.getTitle().equals(ChatColor.DARK_GRAY + "[" + ChatColor.GREEN + ChatColor.BOLD + "Sword Enchanter" + ChatColor.DARK_GRAY + "]")) {
			e.setCancelled(true);
			// Diamond block is the Sharpness button; it opens the Sharpness Selector.
			if (item.getType() == Material.DIAMOND_BLOCK) {	

				// Every level menu uses the same three buttons: an iron block for level 10 in slot
				// 3, a gold block for 100 in slot 4 and a diamond block for 1000 in slot 5.
				// onLevelMenuClick reads only the material, so the names "10", "100" and "1000"
				// are labels that are never parsed.
				Inventory inv3 = Bukkit.createInventory(null, 9, ChatColor.DARK_GRAY + "["  + ChatColor.GREEN + ChatColor.BOLD + "Sharpness Selector" + ChatColor.DARK_GRAY  + "]");
				ItemStack is2 = new ItemStack(Material.IRON_BLOCK);
				ItemMeta im2 = is2.getItemMeta();
				im2.setDisplayName(ChatColor.DARK_GRAY + "["  + ChatColor.GREEN + ChatColor.BOLD + "10" + ChatColor.DARK_GRAY +  "]");
				List<String> lore2 = new ArrayList<String>();
				lore2.add(ChatColor.GRAY + "Click to add Enchantment");
				im2.setLore(lore2);
				is2.setItemMeta(im2);

				ItemStack is3 = new ItemStack(Material.GOLD_BLOCK);
				ItemMeta im3 = is3.getItemMeta();
				im3.setDisplayName(ChatColor.DARK_GRAY + "["  + ChatColor.GREEN + ChatColor.BOLD + "100" + ChatColor.DARK_GRAY +  "]");
				List<String> lore3 = new ArrayList<String>();
				lore3.add(ChatColor.GRAY + "Click to add Enchantment");
				im3.setLore(lore3);
				is3.setItemMeta(im3);

				ItemStack is4 = new ItemStack(Material.DIAMOND_BLOCK);
				ItemMeta im4 = is4.getItemMeta();
				im4.setDisplayName(ChatColor.DARK_GRAY + "["  + ChatColor.GREEN + ChatColor.BOLD + "1000" + ChatColor.DARK_GRAY +  "]");
				List<String> lore4 = new ArrayList<String>();
				lore4.add(ChatColor.GRAY + "Click to add Enchantment");
				im4.setLore(lore4);
				is4.setItemMeta(im4);

				// Only the middle three slots are filled; the other six stay empty and match no
				// branch.
				inv3.setItem(3, is2);
				inv3.setItem(4, is3);
				inv3.setItem(5, is4);

				e.setCancelled(true);
				// Closing the enchanter before opening the level menu leaves the player in the new
				// menu only.
				p.closeInventory();
				p.openInventory(inv3);
			} 
			// Gold block is the Knockback button; it opens the Knockback Selector with the same
			// three level buttons.
			if (item.getType() == Material.GOLD_BLOCK) {

				Inventory inv4 = Bukkit.createInventory(null, 9, ChatColor.DARK_GRAY + "["  + ChatColor.GREEN + ChatColor.BOLD + "Knockback Selector" + ChatColor.DARK_GRAY  + "]");
				ItemStack is2 = new ItemStack(Material.IRON_BLOCK);
				ItemMeta im2 = is2.getItemMeta();
				im2.setDisplayName(ChatColor.DARK_GRAY + "["  + ChatColor.GREEN + ChatColor.BOLD + "10" + ChatColor.DARK_GRAY +  "]");
				List<String> lore2 = new ArrayList<String>();
				lore2.add(ChatColor.GRAY + "Click to add Enchantment");
				im2.setLore(lore2);
				is2.setItemMeta(im2);

				ItemStack is3 = new ItemStack(Material.GOLD_BLOCK);
				ItemMeta im3 = is3.getItemMeta();
				im3.setDisplayName(ChatColor.DARK_GRAY + "["  + ChatColor.GREEN + ChatColor.BOLD + "100" + ChatColor.DARK_GRAY +  "]");
				List<String> lore3 = new ArrayList<String>();
				lore3.add(ChatColor.GRAY + "Click to add Enchantment");
				im3.setLore(lore3);
				is3.setItemMeta(im3);

				ItemStack is4 = new ItemStack(Material.DIAMOND_BLOCK);
				ItemMeta im4 = is4.getItemMeta();
				im4.setDisplayName(ChatColor.DARK_GRAY + "["  + ChatColor.GREEN + ChatColor.BOLD + "1000" + ChatColor.DARK_GRAY +  "]");
				List<String> lore4 = new ArrayList<String>();
				lore4.add(ChatColor.GRAY + "Click to add Enchantment");
				im4.setLore(lore4);
				is4.setItemMeta(im4);

				inv4.setItem(3, is2);
				inv4.setItem(4, is3);
				inv4.setItem(5, is4);

				e.setCancelled(true);
				p.closeInventory();
				p.openInventory(inv4);
			}
			// Iron block is the Looting button. The Looting Selector also holds an iron block, but
			// that one is read by onLevelMenuClick under a different title, so the click never
			// loops back here.
			if (item.getType() == Material.IRON_BLOCK) {

				Inventory inv5 = Bukkit.createInventory(null, 9, ChatColor.DARK_GRAY + "["  + ChatColor.GREEN + ChatColor.BOLD + "Looting Selector" + ChatColor.DARK_GRAY  + "]");
				ItemStack is2 = new ItemStack(Material.IRON_BLOCK);
				ItemMeta im2 = is2.getItemMeta();
				im2.setDisplayName(ChatColor.DARK_GRAY + "["  + ChatColor.GREEN + ChatColor.BOLD + "10" + ChatColor.DARK_GRAY +  "]");
				List<String> lore2 = new ArrayList<String>();
				lore2.add(ChatColor.GRAY + "Click to add Enchantment");
				im2.setLore(lore2);
				is2.setItemMeta(im2);

				ItemStack is3 = new ItemStack(Material.GOLD_BLOCK);
				ItemMeta im3 = is3.getItemMeta();
				im3.setDisplayName(ChatColor.DARK_GRAY + "["  + ChatColor.GREEN + ChatColor.BOLD + "100" + ChatColor.DARK_GRAY +  "]");
				List<String> lore3 = new ArrayList<String>();
				lore3.add(ChatColor.GRAY + "Click to add Enchantment");
				im3.setLore(lore3);
				is3.setItemMeta(im3);

				ItemStack is4 = new ItemStack(Material.DIAMOND_BLOCK);
				ItemMeta im4 = is4.getItemMeta();
				im4.setDisplayName(ChatColor.DARK_GRAY + "["  + ChatColor.GREEN + ChatColor.BOLD + "1000" + ChatColor.DARK_GRAY +  "]");
				List<String> lore4 = new ArrayList<String>();
				lore4.add(ChatColor.GRAY + "Click to add Enchantment");
				im4.setLore(lore4);
				is4.setItemMeta(im4);

				inv5.setItem(3, is2);
				inv5.setItem(4, is3);
				inv5.setItem(5, is4);

				e.setCancelled(true);
				p.closeInventory();
				p.openInventory(inv5);
			}
			// Fire Aspect is granted at level 1 with no level menu.
			if (item.getType() == Material.REDSTONE_BLOCK) {		
				// The held item is read again for each test. Adding an enchantment does not change
				// its material, so exactly one of the two branches below runs.
				if (p.getItemInHand().getType().equals(Material.DIAMOND_SWORD)) {

					// addEnchantment is the checked variant: it throws for levels or items the
					// enchantment does not allow. Level 1 on a diamond sword passes. The level
					// menus use addUnsafeEnchantment instead, because their levels lie past those
					// limits.
					p.getItemInHand().addEnchantment(Enchantment.FIRE_ASPECT, 1);
					e.setCancelled(true);
					// Appending the char '!' instead of the string "!" produces the same message
					// text.
					p.sendMessage(addedPrefix() + "FireAspect Lvl:1" + ChatColor.GRAY + '!');

				}
				// Any held item other than a diamond sword leads here. The held item is left
				// untouched and a new sword carrying the enchantment is given instead.
				if (!p.getItemInHand().getType().equals(Material.DIAMOND_SWORD)){
					ItemStack ds = new ItemStack(Material.DIAMOND_SWORD);
					ds.addEnchantment(Enchantment.FIRE_ASPECT, 1);
					e.setCancelled(true);
					// addItem puts the new sword into the player's own inventory, not into the
					// open menu.
					p.getInventory().addItem(ds);
					p.sendMessage(receivedPrefix() + "FireAspect Lvl:1" + ChatColor.GRAY + "!");
				}
			}
			// The sword button stands for the full set and opens the Full Enchanted Sword level
			// menu.
			if (item.getType() == Material.DIAMOND_SWORD) {

				// Must equal the title tested for the full sword set in onLevelMenuClick.
				Inventory inv6 = Bukkit.createInventory(null, 9, ChatColor.DARK_GRAY + "["  + ChatColor.GREEN + ChatColor.BOLD + "Full Enchanted Sword" + ChatColor.DARK_GRAY  + "]");
				ItemStack is2 = new ItemStack(Material.IRON_BLOCK);
				ItemMeta im2 = is2.getItemMeta();
				im2.setDisplayName(ChatColor.DARK_GRAY + "["  + ChatColor.GREEN + ChatColor.BOLD + "10" + ChatColor.DARK_GRAY +  "]");
				List<String> lore2 = new ArrayList<String>();
				lore2.add(ChatColor.GRAY + "Click to add Enchantment");
				im2.setLore(lore2);
				is2.setItemMeta(im2);

				ItemStack is3 = new ItemStack(Material.GOLD_BLOCK);
				ItemMeta im3 = is3.getItemMeta();
				im3.setDisplayName(ChatColor.DARK_GRAY + "["  + ChatColor.GREEN + ChatColor.BOLD + "100" + ChatColor.DARK_GRAY +  "]");
				List<String> lore3 = new ArrayList<String>();
				lore3.add(ChatColor.GRAY + "Click to add Enchantment");
				im3.setLore(lore3);
				is3.setItemMeta(im3);

				ItemStack is4 = new ItemStack(Material.DIAMOND_BLOCK);
				ItemMeta im4 = is4.getItemMeta();
				im4.setDisplayName(ChatColor.DARK_GRAY + "["  + ChatColor.GREEN + ChatColor.BOLD + "1000" + ChatColor.DARK_GRAY +  "]");
				List<String> lore4 = new ArrayList<String>();
				lore4.add(ChatColor.GRAY + "Click to add Enchantment");
				im4.setLore(lore4);
				is4.setItemMeta(im4);

				inv6.setItem(3, is2);
				inv6.setItem(4, is3);
				inv6.setItem(5, is4);

				e.setCancelled(true);
				p.closeInventory();
				p.openInventory(inv6);

			}
		}
		// Pickaxe Enchanter block: the same pattern as the sword block, but each held-item test
		// looks for a diamond pickaxe.
		if (inv.getTitle().equals(ChatColor.DARK_GRAY + "[" + ChatColor.GREEN + ChatColor.BOLD + "Pickaxe Enchanter" + ChatColor.DARK_GRAY + "]")) {
			e.setCancelled(true);
			// Diamond block here is Efficiency; it opens the Efficiency Selector.
			if (item.getType() == Material.DIAMOND_BLOCK) {	

				Inventory inv8 = Bukkit.createInventory(null, 9, ChatColor.DARK_GRAY + "["  + ChatColor.GREEN + ChatColor.BOLD + "Efficiency Selector" + ChatColor.DARK_GRAY  + "]");
				ItemStack is2 = new ItemStack(Material.IRON_BLOCK);
				ItemMeta im2 = is2.getItemMeta();
				im2.setDisplayName(ChatColor.DARK_GRAY + "["  + ChatColor.GREEN + ChatColor.BOLD + "10" + ChatColor.DARK_GRAY +  "]");
				List<String> lore2 = new ArrayList<String>();
				lore2.add(ChatColor.GRAY + "Click to add Enchantment");
				im2.setLore(lore2);
				is2.setItemMeta(im2);

				ItemStack is3 = new ItemStack(Material.GOLD_BLOCK);
				ItemMeta im3 = is3.getItemMeta();
				im3.setDisplayName(ChatColor.DARK_GRAY + "["  + ChatColor.GREEN + ChatColor.BOLD + "100" + ChatColor.DARK_GRAY +  "]");
				List<String> lore3 = new ArrayList<String>();
				lore3.add(ChatColor.GRAY + "Click to add Enchantment");
				im3.setLore(lore3);
				is3.setItemMeta(im3);

				ItemStack is4 = new ItemStack(Material.DIAMOND_BLOCK);
				ItemMeta im4 = is4.getItemMeta();
				im4.setDisplayName(ChatColor.DARK_GRAY + "["  + ChatColor.GREEN + ChatColor.BOLD + "1000" + ChatColor.DARK_GRAY +  "]");
				List<String> lore4 = new ArrayList<String>();
				lore4.add(ChatColor.GRAY + "Click to add Enchantment");
				im4.setLore(lore4);
				is4.setItemMeta(im4);

				inv8.setItem(3, is2);
				inv8.setItem(4, is3);
				inv8.setItem(5, is4);

				e.setCancelled(true);
				p.closeInventory();
				p.openInventory(inv8);
			} 
			// Gold block here is Fortune; it opens the Fortune Selector.
			if (item.getType() == Material.GOLD_BLOCK) {

				Inventory inv9 = Bukkit.createInventory(null, 9, ChatColor.DARK_GRAY + "["  + ChatColor.GREEN + ChatColor.BOLD + "Fortune Selector" + ChatColor.DARK_GRAY  + "]");
				ItemStack is2 = new ItemStack(Material.IRON_BLOCK);
				ItemMeta im2 = is2.getItemMeta();
				im2.setDisplayName(ChatColor.DARK_GRAY + "["  + ChatColor.GREEN + ChatColor.BOLD + "10" + ChatColor.DARK_GRAY +  "]");
				List<String> lore2 = new ArrayList<String>();
				lore2.add(ChatColor.GRAY + "Click to add Enchantment");
				im2.setLore(lore2);
				is2.setItemMeta(im2);

				ItemStack is3 = new ItemStack(Material.GOLD_BLOCK);
				ItemMeta im3 = is3.getItemMeta();
				im3.setDisplayName(ChatColor.DARK_GRAY + "["  + ChatColor.GREEN + ChatColor.BOLD + "100" + ChatColor.DARK_GRAY +  "]");
				List<String> lore3 = new ArrayList<String>();
				lore3.add(ChatColor.GRAY + "Click to add Enchantment");
				im3.setLore(lore3);
				is3.setItemMeta(im3);

				ItemStack is4 = new ItemStack(Material.DIAMOND_BLOCK);
				ItemMeta im4 = is4.getItemMeta();
				im4.setDisplayName(ChatColor.DARK_GRAY + "["  + ChatColor.GREEN + ChatColor.BOLD + "1000" + ChatColor.DARK_GRAY +  "]");
				List<String> lore4 = new ArrayList<String>();
				lore4.add(ChatColor.GRAY + "Click to add Enchantment");
				im4.setLore(lore4);
				is4.setItemMeta(im4);

				inv9.setItem(3, is2);
				inv9.setItem(4, is3);
				inv9.setItem(5, is4);

				e.setCancelled(true);
				p.closeInventory();
				p.openInventory(inv9);
			}
			// Pickaxe Unbreaking gets its own title, separate from Bow Unbreaking. That lets
			// onLevelMenuClick tell from the title alone which tool to look for in the hand, even
			// though both apply the same DURABILITY enchantment.
			if (item.getType() == Material.IRON_BLOCK) {

				Inventory inv10 = Bukkit.createInventory(null, 9, ChatColor.DARK_GRAY + "["  + ChatColor.GREEN + ChatColor.BOLD + "Pickaxe Unbreaking" + ChatColor.DARK_GRAY  + "]");
				ItemStack is2 = new ItemStack(Material.IRON_BLOCK);
				ItemMeta im2 = is2.getItemMeta();
				im2.setDisplayName(ChatColor.DARK_GRAY + "["  + ChatColor.GREEN + ChatColor.BOLD + "10" + ChatColor.DARK_GRAY +  "]");
				List<String> lore2 = new ArrayList<String>();
				lore2.add(ChatColor.GRAY + "Click to add Enchantment");
				im2.setLore(lore2);
				is2.setItemMeta(im2);

				ItemStack is3 = new ItemStack(Material.GOLD_BLOCK);
				ItemMeta im3 = is3.getItemMeta();
				im3.setDisplayName(ChatColor.DARK_GRAY + "["  + ChatColor.GREEN + ChatColor.BOLD + "100" + ChatColor.DARK_GRAY +  "]");
				List<String> lore3 = new ArrayList<String>();
				lore3.add(ChatColor.GRAY + "Click to add Enchantment");
				im3.setLore(lore3);
				is3.setItemMeta(im3);

				ItemStack is4 = new ItemStack(Material.DIAMOND_BLOCK);
				ItemMeta im4 = is4.getItemMeta();
				im4.setDisplayName(ChatColor.DARK_GRAY + "["  + ChatColor.GREEN + ChatColor.BOLD + "1000" + ChatColor.DARK_GRAY +  "]");
				List<String> lore4 = new ArrayList<String>();
				lore4.add(ChatColor.GRAY + "Click to add Enchantment");
				im4.setLore(lore4);
				is4.setItemMeta(im4);

				inv10.setItem(3, is2);
				inv10.setItem(4, is3);
				inv10.setItem(5, is4);

				e.setCancelled(true);
				p.closeInventory();
				p.openInventory(inv10);
			}
			// Silk Touch is granted at level 1 without a level menu.
			if (item.getType() == Material.STONE) {
				if (p.getItemInHand().getType().equals(Material.DIAMOND_PICKAXE)) {
					// The held pickaxe gets the unchecked call, while the new pickaxe below gets
					// the checked one. At level 1 on a diamond pickaxe, both store the same
					// enchantment.
					p.getItemInHand().addUnsafeEnchantment(Enchantment.SILK_TOUCH, 1);
					e.setCancelled(true);
					p.sendMessage(addedPrefix() + "Diamond Pickaxe, Silk Touch Lvl:1" + ChatColor.GRAY + "!");

				}
				// Any other held item leads here: a new pickaxe with Silk Touch goes into the
				// inventory and the held item is untouched.
				if (!p.getItemInHand().getType().equals(Material.DIAMOND_PICKAXE)){
					ItemStack dp = new ItemStack(Material.DIAMOND_PICKAXE);
					dp.addEnchantment(Enchantment.SILK_TOUCH, 1);
					e.setCancelled(true);
					p.getInventory().addItem(dp);
					p.sendMessage(receivedPrefix() + "Diamond Pickaxe, Silk Touch Lvl:1" + ChatColor.GRAY + "!");
				}
			}
			// The pickaxe button opens the full-set level menu for pickaxes.
			if (item.getType() == Material.DIAMOND_PICKAXE) {

				// This title opens and closes with plain gray, unlike the single-enchantment
				// menus, and onLevelMenuClick compares against the same gray form.
				Inventory inv11 = Bukkit.createInventory(null, 9, ChatColor.GRAY + "["  + ChatColor.GREEN + ChatColor.BOLD + "Full Enchanted Pickaxe" + ChatColor.GRAY  + "]");
				ItemStack is2 = new ItemStack(Material.IRON_BLOCK);
				ItemMeta im2 = is2.getItemMeta();
				im2.setDisplayName(ChatColor.DARK_GRAY + "["  + ChatColor.GREEN + ChatColor.BOLD + "10" + ChatColor.DARK_GRAY +  "]");
				List<String> lore2 = new ArrayList<String>();
				lore2.add(ChatColor.GRAY + "Click to add Enchantment");
				im2.setLore(lore2);
				is2.setItemMeta(im2);

				ItemStack is3 = new ItemStack(Material.GOLD_BLOCK);
				ItemMeta im3 = is3.getItemMeta();
				im3.setDisplayName(ChatColor.DARK_GRAY + "["  + ChatColor.GREEN + ChatColor.BOLD + "100" + ChatColor.DARK_GRAY +  "]");
				List<String> lore3 = new ArrayList<String>();
				lore3.add(ChatColor.GRAY + "Click to add Enchantment");
				im3.setLore(lore3);
				is3.setItemMeta(im3);

				ItemStack is4 = new ItemStack(Material.DIAMOND_BLOCK);
				ItemMeta im4 = is4.getItemMeta();
				im4.setDisplayName(ChatColor.DARK_GRAY + "["  + ChatColor.GREEN + ChatColor.BOLD + "1000" + ChatColor.DARK_GRAY +  "]");
				List<String> lore4 = new ArrayList<String>();
				lore4.add(ChatColor.GRAY + "Click to add Enchantment");
				im4.setLore(lore4);
				is4.setItemMeta(im4);

				inv11.setItem(3, is2);
				inv11.setItem(4, is3);
				inv11.setItem(5, is4);

				e.setCancelled(true);
				p.closeInventory();
				p.openInventory(inv11);

			}
		}
		// Bow Enchanter block; every held-item test in its branches looks for BOW.
		if (inv.getTitle().equals(ChatColor.DARK_GRAY + "["  + ChatColor.GREEN + ChatColor.BOLD + "Bow Enchanter" + ChatColor.DARK_GRAY + "]")) {
			e.setCancelled(true);
			// Diamond block here is Power; it opens the Power Selector.
			if (item.getType() == Material.DIAMOND_BLOCK) {	

				// Bow level menu titles open with gray and close with dark gray. onLevelMenuClick
				// matches that exact mix.
				Inventory inv12 = Bukkit.createInventory(null, 9, ChatColor.GRAY + "["  + ChatColor.GREEN + ChatColor.BOLD + "Power Selector" + ChatColor.DARK_GRAY  + "]");
				ItemStack is2 = new ItemStack(Material.IRON_BLOCK);
				ItemMeta im2 = is2.getItemMeta();
				im2.setDisplayName(ChatColor.DARK_GRAY + "["  + ChatColor.GREEN + ChatColor.BOLD + "10" + ChatColor.DARK_GRAY +  "]");
				List<String> lore2 = new ArrayList<String>();
				lore2.add(ChatColor.GRAY + "Click to add Enchantment");
				im2.setLore(lore2);
				is2.setItemMeta(im2);

				ItemStack is3 = new ItemStack(Material.GOLD_BLOCK);
				ItemMeta im3 = is3.getItemMeta();
				im3.setDisplayName(ChatColor.DARK_GRAY + "["  + ChatColor.GREEN + ChatColor.BOLD + "100" + ChatColor.DARK_GRAY +  "]");
				List<String> lore3 = new ArrayList<String>();
				lore3.add(ChatColor.GRAY + "Click to add Enchantment");
				im3.setLore(lore3);
				is3.setItemMeta(im3);

				ItemStack is4 = new ItemStack(Material.DIAMOND_BLOCK);
				ItemMeta im4 = is4.getItemMeta();
				im4.setDisplayName(ChatColor.DARK_GRAY + "["  + ChatColor.GREEN + ChatColor.BOLD + "1000" + ChatColor.DARK_GRAY +  "]");
				List<String> lore4 = new ArrayList<String>();
				lore4.add(ChatColor.GRAY + "Click to add Enchantment");
				im4.setLore(lore4);
				is4.setItemMeta(im4);

				inv12.setItem(3, is2);
				inv12.setItem(4, is3);
				inv12.setItem(5, is4);

				e.setCancelled(true);
				p.closeInventory();
				p.openInventory(inv12);
			} 
			// Gold block here is Punch; it opens the Punch Selector.
			if (item.getType() == Material.GOLD_BLOCK) {

				Inventory inv13 = Bukkit.createInventory(null, 9, ChatColor.GRAY + "["  + ChatColor.GREEN + ChatColor.BOLD + "Punch Selector" + ChatColor.DARK_GRAY  + "]");
				ItemStack is2 = new ItemStack(Material.IRON_BLOCK);
				ItemMeta im2 = is2.getItemMeta();
				im2.setDisplayName(ChatColor.DARK_GRAY + "["  + ChatColor.GREEN + ChatColor.BOLD + "10" + ChatColor.DARK_GRAY +  "]");
				List<String> lore2 = new ArrayList<String>();
				lore2.add(ChatColor.GRAY + "Click to add Enchantment");
				im2.setLore(lore2);
				is2.setItemMeta(im2);

				ItemStack is3 = new ItemStack(Material.GOLD_BLOCK);
				ItemMeta im3 = is3.getItemMeta();
				im3.setDisplayName(ChatColor.DARK_GRAY + "["  + ChatColor.GREEN + ChatColor.BOLD + "100" + ChatColor.DARK_GRAY +  "]");
				List<String> lore3 = new ArrayList<String>();
				lore3.add(ChatColor.GRAY + "Click to add Enchantment");
				im3.setLore(lore3);
				is3.setItemMeta(im3);

				ItemStack is4 = new ItemStack(Material.DIAMOND_BLOCK);
				ItemMeta im4 = is4.getItemMeta();
				im4.setDisplayName(ChatColor.DARK_GRAY + "["  + ChatColor.GREEN + ChatColor.BOLD + "1000" + ChatColor.DARK_GRAY +  "]");
				List<String> lore4 = new ArrayList<String>();
				lore4.add(ChatColor.GRAY + "Click to add Enchantment");
				im4.setLore(lore4);
				is4.setItemMeta(im4);

				inv13.setItem(3, is2);
				inv13.setItem(4, is3);
				inv13.setItem(5, is4);

				e.setCancelled(true);
				p.closeInventory();
				p.openInventory(inv13);
			}
			// Iron block here is Unbreaking for bows; it opens Bow Unbreaking.
			if (item.getType() == Material.IRON_BLOCK) {

				Inventory inv14 = Bukkit.createInventory(null, 9, ChatColor.GRAY + "["  + ChatColor.GREEN + ChatColor.BOLD + "Bow Unbreaking" + ChatColor.DARK_GRAY  + "]");
				ItemStack is2 = new ItemStack(Material.IRON_BLOCK);
				ItemMeta im2 = is2.getItemMeta();
				im2.setDisplayName(ChatColor.DARK_GRAY + "["  + ChatColor.GREEN + ChatColor.BOLD + "10" + ChatColor.DARK_GRAY +  "]");
				List<String> lore2 = new ArrayList<String>();
				lore2.add(ChatColor.GRAY + "Click to add Enchantment");
				im2.setLore(lore2);
				is2.setItemMeta(im2);

				ItemStack is3 = new ItemStack(Material.GOLD_BLOCK);
				ItemMeta im3 = is3.getItemMeta();
				im3.setDisplayName(ChatColor.DARK_GRAY + "["  + ChatColor.GREEN + ChatColor.BOLD + "100" + ChatColor.DARK_GRAY +  "]");
				List<String> lore3 = new ArrayList<String>();
				lore3.add(ChatColor.GRAY + "Click to add Enchantment");
				im3.setLore(lore3);
				is3.setItemMeta(im3);

				ItemStack is4 = new ItemStack(Material.DIAMOND_BLOCK);
				ItemMeta im4 = is4.getItemMeta();
				im4.setDisplayName(ChatColor.DARK_GRAY + "["  + ChatColor.GREEN + ChatColor.BOLD + "1000" + ChatColor.DARK_GRAY +  "]");
				List<String> lore4 = new ArrayList<String>();
				lore4.add(ChatColor.GRAY + "Click to add Enchantment");
				im4.setLore(lore4);
				is4.setItemMeta(im4);

				inv14.setItem(3, is2);
				inv14.setItem(4, is3);
				inv14.setItem(5, is4);

				e.setCancelled(true);
				p.closeInventory();
				p.openInventory(inv14);
			}
			// The bow button opens the Full Enchanted Bow level menu.
			if (item.getType() == Material.BOW) {

				Inventory inv15 = Bukkit.createInventory(null, 9, ChatColor.GRAY + "["  + ChatColor.GREEN + ChatColor.BOLD + "Full Enchanted Bow" + ChatColor.DARK_GRAY  + "]");
				ItemStack is2 = new ItemStack(Material.IRON_BLOCK);
				ItemMeta im2 = is2.getItemMeta();
				im2.setDisplayName(ChatColor.DARK_GRAY + "["  + ChatColor.GREEN + ChatColor.BOLD + "10" + ChatColor.DARK_GRAY +  "]");
				List<String> lore2 = new ArrayList<String>();
				lore2.add(ChatColor.GRAY + "Click to add Enchantment");
				im2.setLore(lore2);
				is2.setItemMeta(im2);

				ItemStack is3 = new ItemStack(Material.GOLD_BLOCK);
				ItemMeta im3 = is3.getItemMeta();
				im3.setDisplayName(ChatColor.DARK_GRAY + "["  + ChatColor.GREEN + ChatColor.BOLD + "100" + ChatColor.DARK_GRAY +  "]");
				List<String> lore3 = new ArrayList<String>();
				lore3.add(ChatColor.GRAY + "Click to add Enchantment");
				im3.setLore(lore3);
				is3.setItemMeta(im3);

				ItemStack is4 = new ItemStack(Material.DIAMOND_BLOCK);
				ItemMeta im4 = is4.getItemMeta();
				im4.setDisplayName(ChatColor.DARK_GRAY + "["  + ChatColor.GREEN + ChatColor.BOLD + "1000" + ChatColor.DARK_GRAY +  "]");
				List<String> lore4 = new ArrayList<String>();
				lore4.add(ChatColor.GRAY + "Click to add Enchantment");
				im4.setLore(lore4);
				is4.setItemMeta(im4);

				inv15.setItem(3, is2);
				inv15.setItem(4, is3);
				inv15.setItem(5, is4);

				e.setCancelled(true);
				p.closeInventory();
				p.openInventory(inv15);

			}
			// Flame is granted at level 1 on the click.
			if (item.getType() == Material.REDSTONE_BLOCK) {
				if (p.getItemInHand().getType().equals(Material.BOW)) {
					p.getItemInHand().addUnsafeEnchantment(Enchantment.ARROW_FIRE, 1);
					e.setCancelled(true);
					// Unlike the level 1 buttons for swords and pickaxes, this branch also closes
					// the menu, so another choice needs the selector reopened.
					p.closeInventory();
					p.sendMessage(addedPrefix() + "Bow, Flame Lvl:1" + ChatColor.GRAY + "!");			
				}
				// Any held item other than a bow leads here: a new bow with Flame is added to the
				// inventory.
				if (!p.getItemInHand().getType().equals(Material.BOW)){
					ItemStack b = new ItemStack(Material.BOW);
					b.addUnsafeEnchantment(Enchantment.ARROW_FIRE, 1);			
					e.setCancelled(true);
					p.closeInventory();
					p.getInventory().addItem(b);
					p.sendMessage(receivedPrefix() + "Bow, Flame Lvl:1" + ChatColor.GRAY + "!");
				}
			} 
		}
	}

	/**
	 * Last stage of the chain. Inside a level menu, an iron, gold or diamond block click applies
	 * level 10, 100 or 1000 of the menu's enchantment or set. The title picks both the enchantment
	 * and which tool the hand is tested for; the block picks the level. Example: in the Knockback
	 * Selector, a gold block click while holding a diamond sword adds Knockback 100 to that sword.
	 */
	@EventHandler
	public void onLevelMenuClick(InventoryClickEvent e) {

		Inventory inv = e.getInventory();
		Player p = (Player) e.getWhoClicked();
		ItemStack item = e.getCurrentItem();
		// Same guard as in the other handlers, taken before the three fresh tools are built.
		if (item == null) {
			return;
		}
		// Three unenchanted tools are built on every click, even clicks that give nothing. At most
		// one of them is enchanted and handed out per click, so nothing carries over between
		// clicks.
		ItemStack ds = new ItemStack(Material.DIAMOND_SWORD);
		ItemStack dp = new ItemStack(Material.DIAMOND_PICKAXE);
		ItemStack b = new ItemStack(Material.BOW);

		// Sharpness Selector; the API names Sharpness DAMAGE_ALL.
		if (inv.getTitle().equals(ChatColor.DARK_GRAY + "["  + ChatColor.GREEN + ChatColor.BOLD + "Sharpness Selector" + ChatColor.DARK_GRAY + "]")) {
			// As in the enchanter, every click in a level menu is cancelled first, so its buttons
			// can be clicked repeatedly but never taken.
			e.setCancelled(true);
			if (item.getType() == Material.IRON_BLOCK) {
				if (p.getItemInHand().getType().equals(Material.DIAMOND_SWORD)) {
					// addUnsafeEnchantment skips the level and item checks, which is what allows
					// level 10 to be stored. The checked addEnchantment would throw for a level
					// that high.
					p.getItemInHand().addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 10);
					e.setCancelled(true);
					p.sendMessage(addedPrefix() + "Sharpness Lvl:10" + ChatColor.GRAY + "!");			
				}
				// Any other held item leads here: the fresh sword built at the top of the method
				// gets the enchantment and goes into the inventory.
				if (!p.getItemInHand().getType().equals(Material.DIAMOND_SWORD)) {
					e.setCancelled(true);
					ds.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 10);
					p.getInventory().addItem(ds);
					p.sendMessage(receivedPrefix() + "Diamond Sword, Sharpness Lvl:10" + ChatColor.GRAY + "!");

				}
			}
			// Gold block applies Sharpness 100, by the same two-way choice as above.
			if (item.getType() == Material.GOLD_BLOCK) {
				if (p.getItemInHand().getType().equals(Material.DIAMOND_SWORD)) {
					p.getItemInHand().addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 100);
					e.setCancelled(true);
					p.sendMessage(addedPrefix() + "Sharpness Lvl:100" + ChatColor.GRAY + "!");			
				}
				if (!p.getItemInHand().getType().equals(Material.DIAMOND_SWORD)) {
					e.setCancelled(true);
					ds.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 100);
					p.getInventory().addItem(ds);
					p.sendMessage(receivedPrefix() + "Diamond Sword, Sharpness Lvl:100" + ChatColor.GRAY + "!");

				}
			}
			// Diamond block applies Sharpness 1000, the highest level on offer.
			if (item.getType() == Material.DIAMOND_BLOCK) {
				if (p.getItemInHand().getType().equals(Material.DIAMOND_SWORD)) {
					p.getItemInHand().addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 1000);
					e.setCancelled(true);
					p.sendMessage(addedPrefix() + "Sharpness Lvl:1000" + ChatColor.GRAY + "!");			
				}
				if (!p.getItemInHand().getType().equals(Material.DIAMOND_SWORD)) {
					e.setCancelled(true);
					ds.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 1000);
					p.getInventory().addItem(ds);
					p.sendMessage(receivedPrefix() + "Diamond Sword, Sharpness Lvl:1000" + ChatColor.GRAY + "!");

				}
			}
		}
		// Knockback Selector; the enchantment is KNOCKBACK, and the hand is tested for a diamond
		// sword.
		if (inv.getTitle().equals(ChatColor.DARK_GRAY + "["  + ChatColor.GREEN + ChatColor.BOLD + "Knockback Selector" + ChatColor.DARK_GRAY + "]")) {
			e.setCancelled(true);
			if (item.getType() == Material.IRON_BLOCK) {
				if (p.getItemInHand().getType().equals(Material.DIAMOND_SWORD)) {
					// If the held sword already has Knockback, the new level replaces the old one
					// rather than adding to it, so clicking 10 after 100 leaves level 10.
					p.getItemInHand().addUnsafeEnchantment(Enchantment.KNOCKBACK, 10);
					e.setCancelled(true);
					p.sendMessage(addedPrefix() + "Knockback Lvl:10" + ChatColor.GRAY + "!");			
				}
				if (!p.getItemInHand().getType().equals(Material.DIAMOND_SWORD)) {
					e.setCancelled(true);
					ds.addUnsafeEnchantment(Enchantment.KNOCKBACK, 10);
					p.getInventory().addItem(ds);
					p.sendMessage(receivedPrefix() + "Diamond Sword. Knockback Lvl:10" + ChatColor.GRAY + "!");

				}
			}
			if (item.getType() == Material.GOLD_BLOCK) {
				if (p.getItemInHand().getType().equals(Material.DIAMOND_SWORD)) {
					p.getItemInHand().addUnsafeEnchantment(Enchantment.KNOCKBACK, 100);
					e.setCancelled(true);
					p.sendMessage(addedPrefix() + "Knockback Lvl:100" + ChatColor.GRAY + "!");			
				}
				if (!p.getItemInHand().getType().equals(Material.DIAMOND_SWORD)) {
					e.setCancelled(true);
					ds.addUnsafeEnchantment(Enchantment.KNOCKBACK, 100);
					p.getInventory().addItem(ds);
					p.sendMessage(receivedPrefix() + "Diamond Sword, Knockback Lvl:100" + ChatColor.GRAY + "!");

				}
			}
			// Diamond block applies Knockback 1000.
			if (item.getType() == Material.DIAMOND_BLOCK) {
				if (p.getItemInHand().getType().equals(Material.DIAMOND_SWORD)) {
					p.getItemInHand().addUnsafeEnchantment(Enchantment.KNOCKBACK, 1000);
					e.setCancelled(true);
					p.sendMessage(addedPrefix() + "Knockback Lvl:1000" + ChatColor.GRAY + "!");			
				}
				if (!p.getItemInHand().getType().equals(Material.DIAMOND_SWORD)) {
					e.setCancelled(true);
					ds.addUnsafeEnchantment(Enchantment.KNOCKBACK, 1000);
					p.getInventory().addItem(ds);
					p.sendMessage(receivedPrefix() + "Diamond Sword, Knockback Lvl:1000" + ChatColor.GRAY + "!");

				}
			}
		}
		// Looting Selector; the API names Looting LOOT_BONUS_MOBS.
		if (inv.getTitle().equals(ChatColor.DARK_GRAY + "["  + ChatColor.GREEN + ChatColor.BOLD + "Looting Selector" + ChatColor.DARK_GRAY + "]")) {
			e.setCancelled(true);
			if (item.getType() == Material.IRON_BLOCK) {
				if (p.getItemInHand().getType().equals(Material.DIAMOND_SWORD)) {
					// Level 10 Looting is written to the held sword through the unchecked call.
					p.getItemInHand().addUnsafeEnchantment(Enchantment.LOOT_BONUS_MOBS, 10);
					e.setCancelled(true);
					p.sendMessage(addedPrefix() + "Looting Lvl:10" + ChatColor.GRAY + "!");			
				}
				if (!p.getItemInHand().getType().equals(Material.DIAMOND_SWORD)) {
					e.setCancelled(true);
					ds.addUnsafeEnchantment(Enchantment.LOOT_BONUS_MOBS, 10);
					p.getInventory().addItem(ds);
					p.sendMessage(receivedPrefix() + "Diamond Sword. Looting Lvl:10" + ChatColor.GRAY + "!");

				}
			}
			if (item.getType() == Material.GOLD_BLOCK) {
				if (p.getItemInHand().getType().equals(Material.DIAMOND_SWORD)) {
					p.getItemInHand().addUnsafeEnchantment(Enchantment.LOOT_BONUS_MOBS, 100);
					e.setCancelled(true);
					p.sendMessage(addedPrefix() + "Looting Lvl:100" + ChatColor.GRAY + "!");			
				}
				if (!p.getItemInHand().getType().equals(Material.DIAMOND_SWORD)) {
					e.setCancelled(true);
					ds.addUnsafeEnchantment(Enchantment.LOOT_BONUS_MOBS, 100);
					p.getInventory().addItem(ds);
					p.sendMessage(receivedPrefix() + "Diamond Sword, Looting Lvl:100" + ChatColor.GRAY + "!");

				}
			}
			// Diamond block applies Looting 1000.
			if (item.getType() == Material.DIAMOND_BLOCK) {
				if (p.getItemInHand().getType().equals(Material.DIAMOND_SWORD)) {
					p.getItemInHand().addUnsafeEnchantment(Enchantment.LOOT_BONUS_MOBS, 1000);
					e.setCancelled(true);
					p.sendMessage(addedPrefix() + "Looting Lvl:1000" + ChatColor.GRAY + "!");			
				}
				if (!p.getItemInHand().getType().equals(Material.DIAMOND_SWORD)) {
					e.setCancelled(true);
					ds.addUnsafeEnchantment(Enchantment.LOOT_BONUS_MOBS, 1000);
					p.getInventory().addItem(ds);
					p.sendMessage(receivedPrefix() + "Diamond Sword, Looting Lvl:1000" + ChatColor.GRAY + "!");

				}
			}
		}
		// Full Enchanted Sword: each level button adds Sharpness, Knockback, Looting and Fire
		// Aspect together, all four at the chosen level.
		if (inv.getTitle().equals(ChatColor.DARK_GRAY + "["  + ChatColor.GREEN + ChatColor.BOLD + "Full Enchanted Sword" + ChatColor.DARK_GRAY + "]")) {
			e.setCancelled(true);
			if (item.getType() == Material.IRON_BLOCK) {
				if (p.getItemInHand().getType().equals(Material.DIAMOND_SWORD)) {
					// All four go onto the same held stack one after another. Each replaces any
					// earlier level of the same enchantment, so a second click with another button
					// sets all four to the new level.
					p.getItemInHand().addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 10);
					p.getItemInHand().addUnsafeEnchantment(Enchantment.KNOCKBACK, 10);
					p.getItemInHand().addUnsafeEnchantment(Enchantment.LOOT_BONUS_MOBS, 10);
					// In this set Fire Aspect follows the chosen level. The 1000 button therefore
					// gives Fire Aspect 1000, not the level 1 of the enchanter's redstone button.
					p.getItemInHand().addUnsafeEnchantment(Enchantment.FIRE_ASPECT, 10);
					e.setCancelled(true);
					p.sendMessage(addedPrefix() + "Diamond Sword, Full Enchanted Lvl:10" + ChatColor.GRAY + "!");			
				}
				// A new sword collects all four enchantments before the single addItem call, so
				// the player receives one item, not four.
				if (!p.getItemInHand().getType().equals(Material.DIAMOND_SWORD)) {
					e.setCancelled(true);
					ds.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 10);
					ds.addUnsafeEnchantment(Enchantment.KNOCKBACK, 10);
					ds.addUnsafeEnchantment(Enchantment.LOOT_BONUS_MOBS, 10);
					ds.addUnsafeEnchantment(Enchantment.FIRE_ASPECT, 10);
					p.getInventory().addItem(ds);
					p.sendMessage(receivedPrefix() + "Diamond Sword, Full Enchanted Lvl:10" + ChatColor.GRAY + "!");
				}
			}
			if (item.getType() == Material.GOLD_BLOCK) {
				if (p.getItemInHand().getType().equals(Material.DIAMOND_SWORD)) {
					p.getItemInHand().addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 100);
					p.getItemInHand().addUnsafeEnchantment(Enchantment.KNOCKBACK, 100);
					p.getItemInHand().addUnsafeEnchantment(Enchantment.LOOT_BONUS_MOBS, 100);
					p.getItemInHand().addUnsafeEnchantment(Enchantment.FIRE_ASPECT, 100);
					e.setCancelled(true);
					p.sendMessage(addedPrefix() + "Diamond Sword, Full Enchanted Lvl:100" + ChatColor.GRAY + "!");			
				}
				if (!p.getItemInHand().getType().equals(Material.DIAMOND_SWORD)) {
					e.setCancelled(true);
					ds.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 100);
					ds.addUnsafeEnchantment(Enchantment.KNOCKBACK, 100);
					ds.addUnsafeEnchantment(Enchantment.LOOT_BONUS_MOBS, 100);
					ds.addUnsafeEnchantment(Enchantment.FIRE_ASPECT, 100);
					p.getInventory().addItem(ds);
					p.sendMessage(receivedPrefix() + "Diamond Sword, Full Enchanted Lvl:100" + ChatColor.GRAY + "!");
				}
			}
			// Diamond block gives the full sword set at 1000.
			if (item.getType() == Material.DIAMOND_BLOCK) {
				if (p.getItemInHand().getType().equals(Material.DIAMOND_SWORD)) {
					p.getItemInHand().addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 1000);
					p.getItemInHand().addUnsafeEnchantment(Enchantment.KNOCKBACK, 1000);
					p.getItemInHand().addUnsafeEnchantment(Enchantment.LOOT_BONUS_MOBS, 1000);
					p.getItemInHand().addUnsafeEnchantment(Enchantment.FIRE_ASPECT, 1000);
					e.setCancelled(true);
					p.sendMessage(addedPrefix() + "Diamond Sword, Full Enchanted Lvl:1000" + ChatColor.GRAY + "!");			
				}
				if (!p.getItemInHand().getType().equals(Material.DIAMOND_SWORD)) {
					e.setCancelled(true);
					ds.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 1000);
					ds.addUnsafeEnchantment(Enchantment.KNOCKBACK, 1000);
					ds.addUnsafeEnchantment(Enchantment.LOOT_BONUS_MOBS, 1000);
					ds.addUnsafeEnchantment(Enchantment.FIRE_ASPECT, 1000);
					p.getInventory().addItem(ds);
					p.sendMessage(receivedPrefix() + "Diamond Sword, Full Enchanted Lvl:1000" + ChatColor.GRAY + "!");
				}
			}
		}

		// Efficiency Selector; the API names Efficiency DIG_SPEED, and the hand is tested for a
		// diamond pickaxe.
		if (inv.getTitle().equals(ChatColor.DARK_GRAY + "["  + ChatColor.GREEN + ChatColor.BOLD + "Efficiency Selector" + ChatColor.DARK_GRAY + "]")) {
			e.setCancelled(true);
			if (item.getType() == Material.IRON_BLOCK) {
				if (p.getItemInHand().getType().equals(Material.DIAMOND_PICKAXE)) {
					p.getItemInHand().addUnsafeEnchantment(Enchantment.DIG_SPEED, 10);
					e.setCancelled(true);
					p.sendMessage(addedPrefix() + "Diamond Pickaxe, Efficiency Lvl:10" + ChatColor.GRAY + "!");			
				}
				// Any other held item leads here: the fresh pickaxe built at the top of the method
				// is enchanted and added.
				if (!p.getItemInHand().getType().equals(Material.DIAMOND_PICKAXE)) {
					dp.addUnsafeEnchantment(Enchantment.DIG_SPEED, 10);
					e.setCancelled(true);
					p.getInventory().addItem(dp);
					p.sendMessage(receivedPrefix() + "Diamond Pickaxe, Efficiency Lvl:10" + ChatColor.GRAY + "!");

				}
			}
			if (item.getType() == Material.GOLD_BLOCK) {
				if (p.getItemInHand().getType().equals(Material.DIAMOND_PICKAXE)) {
					p.getItemInHand().addUnsafeEnchantment(Enchantment.DIG_SPEED, 100);
					e.setCancelled(true);
					p.sendMessage(addedPrefix() + "Diamond Pickaxe, Efficiency Lvl:100" + ChatColor.GRAY + "!");			
				}
				if (!p.getItemInHand().getType().equals(Material.DIAMOND_PICKAXE)) {
					dp.addUnsafeEnchantment(Enchantment.DIG_SPEED, 100);
					e.setCancelled(true);
					p.getInventory().addItem(dp);
					p.sendMessage(receivedPrefix() + "Diamond Pickaxe, Efficiency Lvl:100" + ChatColor.GRAY + "!");

				}
			}
			// Diamond block applies Efficiency 1000.
			if (item.getType() == Material.DIAMOND_BLOCK) {
				if (p.getItemInHand().getType().equals(Material.DIAMOND_PICKAXE)) {
					p.getItemInHand().addUnsafeEnchantment(Enchantment.DIG_SPEED, 1000);
					e.setCancelled(true);
					p.sendMessage(addedPrefix() + "Diamond Pickaxe, Efficiency Lvl:1000" + ChatColor.GRAY + "!");			
				}
				if (!p.getItemInHand().getType().equals(Material.DIAMOND_PICKAXE)) {
					dp.addUnsafeEnchantment(Enchantment.DIG_SPEED, 1000);
					e.setCancelled(true);
					p.getInventory().addItem(dp);
					p.sendMessage(receivedPrefix() + "Diamond Pickaxe, Efficiency Lvl:1000" + ChatColor.GRAY + "!");

				}
			}
		}
		// Fortune Selector; the API names Fortune LOOT_BONUS_BLOCKS.
		if (inv.getTitle().equals(ChatColor.DARK_GRAY + "["  + ChatColor.GREEN + ChatColor.BOLD + "Fortune Selector" + ChatColor.DARK_GRAY + "]")) {
			e.setCancelled(true);
			if (item.getType() == Material.IRON_BLOCK) {
				if (p.getItemInHand().getType().equals(Material.DIAMOND_PICKAXE)) {
					// Level 10 Fortune goes onto the held pickaxe through the unchecked call.
					p.getItemInHand().addUnsafeEnchantment(Enchantment.LOOT_BONUS_BLOCKS, 10);
					e.setCancelled(true);
					p.sendMessage(addedPrefix() + "Diamond Pickaxe, Fortune Lvl:10" + ChatColor.GRAY + "!");			
				}
				if (!p.getItemInHand().getType().equals(Material.DIAMOND_PICKAXE)) {
					dp.addUnsafeEnchantment(Enchantment.LOOT_BONUS_BLOCKS, 10);
					e.setCancelled(true);
					p.getInventory().addItem(dp);
					p.sendMessage(receivedPrefix() + "Diamond Pickaxe, Fortune Lvl:10" + ChatColor.GRAY + "!");

				}
			}
			if (item.getType() == Material.GOLD_BLOCK) {
				if (p.getItemInHand().getType().equals(Material.DIAMOND_PICKAXE)) {
					p.getItemInHand().addUnsafeEnchantment(Enchantment.LOOT_BONUS_BLOCKS, 100);
					e.setCancelled(true);
					p.sendMessage(addedPrefix() + "Diamond Pickaxe, Fortune Lvl:100" + ChatColor.GRAY + "!");			
				}
				if (!p.getItemInHand().getType().equals(Material.DIAMOND_PICKAXE)) {
					dp.addUnsafeEnchantment(Enchantment.LOOT_BONUS_BLOCKS, 100);
					e.setCancelled(true);
					p.getInventory().addItem(dp);
					p.sendMessage(receivedPrefix() + "Diamond Pickaxe, Fortune Lvl:100" + ChatColor.GRAY + "!");

				}
			}
			// Diamond block applies Fortune 1000.
			if (item.getType() == Material.DIAMOND_BLOCK) {
				if (p.getItemInHand().getType().equals(Material.DIAMOND_PICKAXE)) {
					p.getItemInHand().addUnsafeEnchantment(Enchantment.LOOT_BONUS_BLOCKS, 1000);
					e.setCancelled(true);
					p.sendMessage(addedPrefix() + "Diamond Pickaxe, Fortune Lvl:1000" + ChatColor.GRAY + "!");			
				}
				if (!p.getItemInHand().getType().equals(Material.DIAMOND_PICKAXE)) {
					dp.addUnsafeEnchantment(Enchantment.LOOT_BONUS_BLOCKS, 1000);
					e.setCancelled(true);
					p.getInventory().addItem(dp);
					p.sendMessage(receivedPrefix() + "Diamond Pickaxe, Fortune Lvl:1000" + ChatColor.GRAY + "!");

				}
			}
		}
		// Pickaxe Unbreaking: the API names Unbreaking DURABILITY. This title restricts the hand
		// test to a diamond pickaxe, while the bow's own menu tests for a bow.
		if (inv.getTitle().equals(ChatColor.DARK_GRAY + "["  + ChatColor.GREEN + ChatColor.BOLD + "Pickaxe Unbreaking" + ChatColor.DARK_GRAY + "]")) {
			e.setCancelled(true);
			if (item.getType() == Material.IRON_BLOCK) {
				if (p.getItemInHand().getType().equals(Material.DIAMOND_PICKAXE)) {
					p.getItemInHand().addUnsafeEnchantment(Enchantment.DURABILITY, 10);
					e.setCancelled(true);
					p.sendMessage(addedPrefix() + "Diamond Pickaxe, Unbreaking Lvl:10" + ChatColor.GRAY + "!");			
				}
				if (!p.getItemInHand().getType().equals(Material.DIAMOND_PICKAXE)) {
					dp.addUnsafeEnchantment(Enchantment.DURABILITY, 10);
					e.setCancelled(true);
					p.getInventory().addItem(dp);
					p.sendMessage(receivedPrefix() + "Diamond Pickaxe, Unbreaking Lvl:10" + ChatColor.GRAY + "!");

				}
			}
			if (item.getType() == Material.GOLD_BLOCK) {
				if (p.getItemInHand().getType().equals(Material.DIAMOND_PICKAXE)) {
					p.getItemInHand().addUnsafeEnchantment(Enchantment.DURABILITY, 100);
					e.setCancelled(true);
					p.sendMessage(addedPrefix() + "Diamond Pickaxe, Unbreaking Lvl:100" + ChatColor.GRAY + "!");			
				}
				if (!p.getItemInHand().getType().equals(Material.DIAMOND_PICKAXE)) {
					dp.addUnsafeEnchantment(Enchantment.DURABILITY, 100);
					e.setCancelled(true);
					p.getInventory().addItem(dp);
					p.sendMessage(receivedPrefix() + "Diamond Pickaxe, Unbreaking Lvl:100" + ChatColor.GRAY + "!");

				}
			}
			// Diamond block applies Unbreaking 1000 to a pickaxe.
			if (item.getType() == Material.DIAMOND_BLOCK) {
				if (p.getItemInHand().getType().equals(Material.DIAMOND_PICKAXE)) {
					p.getItemInHand().addUnsafeEnchantment(Enchantment.DURABILITY, 1000);
					e.setCancelled(true);
					p.sendMessage(addedPrefix() + "Diamond Pickaxe, Unbreaking Lvl:1000" + ChatColor.GRAY + "!");			
				}
				if (!p.getItemInHand().getType().equals(Material.DIAMOND_PICKAXE)) {
					dp.addUnsafeEnchantment(Enchantment.DURABILITY, 1000);
					e.setCancelled(true);
					p.getInventory().addItem(dp);
					p.sendMessage(receivedPrefix() + "Diamond Pickaxe, Unbreaking Lvl:1000" + ChatColor.GRAY + "!");

				}
			}
		}
		// Full pickaxe set: Efficiency, Fortune and Unbreaking at the chosen level. Silk Touch is
		// not part of it and comes only from the stone button in the enchanter.
		if (inv.getTitle().equals(ChatColor.GRAY + "["  + ChatColor.GREEN + ChatColor.BOLD + "Full Enchanted Pickaxe" + ChatColor.GRAY + "]")) {
			e.setCancelled(true);
			if (item.getType() == Material.IRON_BLOCK) {
				if (p.getItemInHand().getType().equals(Material.DIAMOND_PICKAXE)) {
					p.getItemInHand().addUnsafeEnchantment(Enchantment.DIG_SPEED, 10);
					p.getItemInHand().addUnsafeEnchantment(Enchantment.LOOT_BONUS_BLOCKS, 10);
					p.getItemInHand().addUnsafeEnchantment(Enchantment.DURABILITY, 10);
					e.setCancelled(true);
					p.sendMessage(addedPrefix() + "Diamond Pickaxe, Full Enchanted Lvl:10" + ChatColor.GRAY + "!");			
				}
				// A new pickaxe collects all three enchantments before one addItem call.
				if (!p.getItemInHand().getType().equals(Material.DIAMOND_PICKAXE)) {
					dp.addUnsafeEnchantment(Enchantment.DIG_SPEED, 10);
					dp.addUnsafeEnchantment(Enchantment.LOOT_BONUS_BLOCKS, 10);
					dp.addUnsafeEnchantment(Enchantment.DURABILITY, 10);
					e.setCancelled(true);
					p.getInventory().addItem(dp);
					p.sendMessage(receivedPrefix() + "Diamond Pickaxe, Full Enchanted Lvl:10" + ChatColor.GRAY + "!");
				}
			}
			if (item.getType() == Material.GOLD_BLOCK) {
				if (p.getItemInHand().getType().equals(Material.DIAMOND_PICKAXE)) {
					p.getItemInHand().addUnsafeEnchantment(Enchantment.DIG_SPEED, 100);
					p.getItemInHand().addUnsafeEnchantment(Enchantment.LOOT_BONUS_BLOCKS, 100);
					p.getItemInHand().addUnsafeEnchantment(Enchantment.DURABILITY, 100);
					e.setCancelled(true);
					p.sendMessage(addedPrefix() + "Diamond Pickaxe, Full Enchanted Lvl:100" + ChatColor.GRAY + "!");			
				}
				if (!p.getItemInHand().getType().equals(Material.DIAMOND_PICKAXE)) {
					dp.addUnsafeEnchantment(Enchantment.DIG_SPEED, 100);
					dp.addUnsafeEnchantment(Enchantment.LOOT_BONUS_BLOCKS, 100);
					dp.addUnsafeEnchantment(Enchantment.DURABILITY, 100);
					e.setCancelled(true);
					p.getInventory().addItem(dp);
					p.sendMessage(receivedPrefix() + "Diamond Pickaxe, Full Enchanted Lvl:100" + ChatColor.GRAY + "!");
				}
			}
			// Diamond block gives the full pickaxe set at 1000.
			if (item.getType() == Material.DIAMOND_BLOCK) {
				if (p.getItemInHand().getType().equals(Material.DIAMOND_PICKAXE)) {
					p.getItemInHand().addUnsafeEnchantment(Enchantment.DIG_SPEED, 1000);
					p.getItemInHand().addUnsafeEnchantment(Enchantment.LOOT_BONUS_BLOCKS, 1000);
					p.getItemInHand().addUnsafeEnchantment(Enchantment.DURABILITY, 1000);
					e.setCancelled(true);
					p.sendMessage(addedPrefix() + "Diamond Pickaxe, Full Enchanted Lvl:1000" + ChatColor.GRAY + "!");			
				}
				if (!p.getItemInHand().getType().equals(Material.DIAMOND_PICKAXE)) {
					dp.addUnsafeEnchantment(Enchantment.DIG_SPEED, 1000);
					dp.addUnsafeEnchantment(Enchantment.LOOT_BONUS_BLOCKS, 1000);
					dp.addUnsafeEnchantment(Enchantment.DURABILITY, 1000);
					e.setCancelled(true);
					p.getInventory().addItem(dp);
					p.sendMessage(receivedPrefix() + "Diamond Pickaxe, Full Enchanted Lvl:1000" + ChatColor.GRAY + "!");
				}
			}
		}
		// Power Selector; the API names Power ARROW_DAMAGE, and the hand is tested for a bow.
		if (inv.getTitle().equals(ChatColor.GRAY + "["  + ChatColor.GREEN + ChatColor.BOLD + "Power Selector" + ChatColor.DARK_GRAY + "]")) {
			e.setCancelled(true);
			if (item.getType() == Material.IRON_BLOCK) {
				if (p.getItemInHand().getType().equals(Material.BOW)) {
					p.getItemInHand().addUnsafeEnchantment(Enchantment.ARROW_DAMAGE, 10);
					e.setCancelled(true);
					p.sendMessage(addedPrefix() + "Bow, Power Lvl:10" + ChatColor.GRAY + "!");			
				}
				// Any other held item leads here: the fresh bow built at the top of the method is
				// enchanted and added.
				if (!p.getItemInHand().getType().equals(Material.BOW)) {
					b.addUnsafeEnchantment(Enchantment.ARROW_DAMAGE, 10);
					e.setCancelled(true);
					p.getInventory().addItem(b);
					p.sendMessage(receivedPrefix() + "Bow, Power Lvl:10" + ChatColor.GRAY + "!");

				}
			}
			if (item.getType() == Material.GOLD_BLOCK) {
				if (p.getItemInHand().getType().equals(Material.BOW)) {
					p.getItemInHand().addUnsafeEnchantment(Enchantment.ARROW_DAMAGE, 100);
					e.setCancelled(true);
					p.sendMessage(addedPrefix() + "Bow, Power Lvl:100" + ChatColor.GRAY + "!");			
				}
				if (!p.getItemInHand().getType().equals(Material.BOW)) {
					b.addUnsafeEnchantment(Enchantment.ARROW_DAMAGE, 100);
					e.setCancelled(true);
					p.getInventory().addItem(b);
					p.sendMessage(receivedPrefix() + "Bow, Power Lvl:100" + ChatColor.GRAY + "!");

				}
			}
			// Diamond block applies Power 1000.
			if (item.getType() == Material.DIAMOND_BLOCK) {
				if (p.getItemInHand().getType().equals(Material.BOW)) {
					p.getItemInHand().addUnsafeEnchantment(Enchantment.ARROW_DAMAGE, 1000);
					e.setCancelled(true);
					p.sendMessage(addedPrefix() + "Bow, Power Lvl:1000" + ChatColor.GRAY + "!");			
				}
				if (!p.getItemInHand().getType().equals(Material.BOW)) {
					b.addUnsafeEnchantment(Enchantment.ARROW_DAMAGE, 1000);
					e.setCancelled(true);
					p.getInventory().addItem(b);
					p.sendMessage(receivedPrefix() + "Bow, Power Lvl:1000" + ChatColor.GRAY + "!");

				}
			}
		}
		// Punch Selector; the API names Punch ARROW_KNOCKBACK.
		if (inv.getTitle().equals(ChatColor.GRAY + "["  + ChatColor.GREEN + ChatColor.BOLD + "Punch Selector" + ChatColor.DARK_GRAY + "]")) {
			e.setCancelled(true);
			if (item.getType() == Material.IRON_BLOCK) {
				if (p.getItemInHand().getType().equals(Material.BOW)) {
					// Level 10 Punch goes onto the held bow through the unchecked call.
					p.getItemInHand().addUnsafeEnchantment(Enchantment.ARROW_KNOCKBACK, 10);
					e.setCancelled(true);
					p.sendMessage(addedPrefix() + "Bow, Punch Lvl:10" + ChatColor.GRAY + "!");			
				}
				if (!p.getItemInHand().getType().equals(Material.BOW)) {
					b.addUnsafeEnchantment(Enchantment.ARROW_KNOCKBACK, 10);
					e.setCancelled(true);
					p.getInventory().addItem(b);
					p.sendMessage(receivedPrefix() + "Bow, Punch Lvl:10" + ChatColor.GRAY + "!");

				}
			}
			if (item.getType() == Material.GOLD_BLOCK) {
				if (p.getItemInHand().getType().equals(Material.BOW)) {
					p.getItemInHand().addUnsafeEnchantment(Enchantment.ARROW_KNOCKBACK, 100);
					e.setCancelled(true);
					p.sendMessage(addedPrefix() + "Bow, Punch Lvl:100" + ChatColor.GRAY + "!");			
				}
				if (!p.getItemInHand().getType().equals(Material.BOW)) {
					b.addUnsafeEnchantment(Enchantment.ARROW_KNOCKBACK, 100);
					e.setCancelled(true);
					p.getInventory().addItem(b);
					p.sendMessage(receivedPrefix() + "Bow, Punch Lvl:100" + ChatColor.GRAY + "!");

				}
			}
			// Diamond block applies Punch 1000.
			if (item.getType() == Material.DIAMOND_BLOCK) {
				if (p.getItemInHand().getType().equals(Material.BOW)) {
					p.getItemInHand().addUnsafeEnchantment(Enchantment.ARROW_KNOCKBACK, 1000);
					e.setCancelled(true);
					p.sendMessage(addedPrefix() + "Bow, Punch Lvl:1000" + ChatColor.GRAY + "!");			
				}
				if (!p.getItemInHand().getType().equals(Material.BOW)) {
					b.addUnsafeEnchantment(Enchantment.ARROW_KNOCKBACK, 1000);
					e.setCancelled(true);
					p.getInventory().addItem(b);
					p.sendMessage(receivedPrefix() + "Bow, Punch Lvl:1000" + ChatColor.GRAY + "!");

				}
			}
		}
		// Bow Unbreaking: the same DURABILITY enchantment as the pickaxe menu, but with the hand
		// tested for a bow.
		if (inv.getTitle().equals(ChatColor.GRAY + "["  + ChatColor.GREEN + ChatColor.BOLD + "Bow Unbreaking" + ChatColor.DARK_GRAY + "]")) {
			e.setCancelled(true);
			if (item.getType() == Material.IRON_BLOCK) {
				if (p.getItemInHand().getType().equals(Material.BOW)) {
					p.getItemInHand().addUnsafeEnchantment(Enchantment.DURABILITY, 10);
					e.setCancelled(true);
					p.sendMessage(addedPrefix() + "Bow, Unbreaking Lvl:10" + ChatColor.GRAY + "!");			
				}
				if (!p.getItemInHand().getType().equals(Material.BOW)) {
					b.addUnsafeEnchantment(Enchantment.DURABILITY, 10);
					e.setCancelled(true);
					p.getInventory().addItem(b);
					p.sendMessage(receivedPrefix() + "Bow, Unbreaking Lvl:10" + ChatColor.GRAY + "!");

				}
			}
			if (item.getType() == Material.GOLD_BLOCK) {
				if (p.getItemInHand().getType().equals(Material.BOW)) {
					p.getItemInHand().addUnsafeEnchantment(Enchantment.DURABILITY, 100);
					e.setCancelled(true);
					p.sendMessage(addedPrefix() + "Bow, Unbreaking Lvl:100" + ChatColor.GRAY + "!");			
				}
				if (!p.getItemInHand().getType().equals(Material.BOW)) {
					b.addUnsafeEnchantment(Enchantment.DURABILITY, 100);
					e.setCancelled(true);
					p.getInventory().addItem(b);
					p.sendMessage(receivedPrefix() + "Bow, Unbreaking Lvl:100" + ChatColor.GRAY + "!");

				}
			}
			// Diamond block applies Unbreaking 1000 to a bow.
			if (item.getType() == Material.DIAMOND_BLOCK) {
				if (p.getItemInHand().getType().equals(Material.BOW)) {
					p.getItemInHand().addUnsafeEnchantment(Enchantment.DURABILITY, 1000);
					e.setCancelled(true);
					p.sendMessage(addedPrefix() + "Bow, Unbreaking Lvl:1000" + ChatColor.GRAY + "!");			
				}
				if (!p.getItemInHand().getType().equals(Material.BOW)) {
					b.addUnsafeEnchantment(Enchantment.DURABILITY, 1000);
					e.setCancelled(true);
					p.getInventory().addItem(b);
					p.sendMessage(receivedPrefix() + "Bow, Unbreaking Lvl:1000" + ChatColor.GRAY + "!");

				}
			}
		}
		// Full bow set: Power, Punch and Unbreaking at the chosen level, plus Flame and Infinity
		// fixed at level 1 for every button. Example: the gold block gives Power 100, Punch 100,
		// Unbreaking 100, Flame 1 and Infinity 1.
		if (inv.getTitle().equals(ChatColor.GRAY + "["  + ChatColor.GREEN + ChatColor.BOLD + "Full Enchanted Bow" + ChatColor.DARK_GRAY + "]")) {
			e.setCancelled(true);
			if (item.getType() == Material.IRON_BLOCK) {
				if (p.getItemInHand().getType().equals(Material.BOW)) {
					p.getItemInHand().addUnsafeEnchantment(Enchantment.ARROW_DAMAGE, 10);
					p.getItemInHand().addUnsafeEnchantment(Enchantment.ARROW_KNOCKBACK, 10);
					p.getItemInHand().addUnsafeEnchantment(Enchantment.DURABILITY, 10);
					// Flame uses the checked call, which accepts level 1 on a bow. Infinity, named
					// ARROW_INFINITE, uses the unchecked one at the same level.
					p.getItemInHand().addEnchantment(Enchantment.ARROW_FIRE, 1);
					p.getItemInHand().addUnsafeEnchantment(Enchantment.ARROW_INFINITE, 1);
					e.setCancelled(true);
					p.sendMessage(addedPrefix() + "Bow, Full Enchanted Lvl:10" + ChatColor.GRAY + "!");			
				}
				// A new bow gets all five enchantments before the single addItem call.
				if (!p.getItemInHand().getType().equals(Material.BOW)) {
					b.addUnsafeEnchantment(Enchantment.ARROW_DAMAGE, 10);
					b.addUnsafeEnchantment(Enchantment.ARROW_KNOCKBACK, 10);
					b.addUnsafeEnchantment(Enchantment.DURABILITY, 10);
					// On this level 10 path both fixed enchantments use the unchecked call, while
					// the 100 and 1000 buttons use the checked one for Flame. At level 1 on a bow
					// either call stores the same result.
					b.addUnsafeEnchantment(Enchantment.ARROW_FIRE, 1);
					b.addUnsafeEnchantment(Enchantment.ARROW_INFINITE, 1);
					e.setCancelled(true);
					p.getInventory().addItem(b);
					p.sendMessage(receivedPrefix() + "Bow, Full Enchanted Lvl:10" + ChatColor.GRAY + "!");
				}
			}
			// Gold block gives the full bow set with its three scaled enchantments at 100.
			if (item.getType() == Material.GOLD_BLOCK) {
				if (p.getItemInHand().getType().equals(Material.BOW)) {
					p.getItemInHand().addUnsafeEnchantment(Enchantment.ARROW_DAMAGE, 100);
					p.getItemInHand().addUnsafeEnchantment(Enchantment.ARROW_KNOCKBACK, 100);
					p.getItemInHand().addUnsafeEnchantment(Enchantment.DURABILITY, 100);
					p.getItemInHand().addEnchantment(Enchantment.ARROW_FIRE, 1);
					p.getItemInHand().addUnsafeEnchantment(Enchantment.ARROW_INFINITE, 1);
					e.setCancelled(true);
					p.sendMessage(addedPrefix() + "Bow, Full Enchanted Lvl:100" + ChatColor.GRAY + "!");			
				}
				if (!p.getItemInHand().getType().equals(Material.BOW)) {
					b.addUnsafeEnchantment(Enchantment.ARROW_DAMAGE, 100);
					b.addUnsafeEnchantment(Enchantment.ARROW_KNOCKBACK, 100);
					b.addUnsafeEnchantment(Enchantment.DURABILITY, 100);
					b.addEnchantment(Enchantment.ARROW_FIRE, 1);
					b.addUnsafeEnchantment(Enchantment.ARROW_INFINITE, 1);
					e.setCancelled(true);
					p.getInventory().addItem(b);
					p.sendMessage(receivedPrefix() + "Bow, Full Enchanted Lvl:100" + ChatColor.GRAY + "!");
				}
			}
			// Diamond block gives the full bow set with its three scaled enchantments at 1000;
			// Flame and Infinity stay at 1.
			if (item.getType() == Material.DIAMOND_BLOCK) {
				if (p.getItemInHand().getType().equals(Material.BOW)) {
					p.getItemInHand().addUnsafeEnchantment(Enchantment.ARROW_DAMAGE, 1000);
					p.getItemInHand().addUnsafeEnchantment(Enchantment.ARROW_KNOCKBACK, 1000);
					p.getItemInHand().addUnsafeEnchantment(Enchantment.DURABILITY, 1000);
					p.getItemInHand().addEnchantment(Enchantment.ARROW_FIRE, 1);
					p.getItemInHand().addUnsafeEnchantment(Enchantment.ARROW_INFINITE, 1);
					e.setCancelled(true);
					p.sendMessage(addedPrefix() + "Bow, Full Enchanted Lvl:1000" + ChatColor.GRAY + "!");			
				}
				if (!p.getItemInHand().getType().equals(Material.BOW)) {
					b.addUnsafeEnchantment(Enchantment.ARROW_DAMAGE, 1000);
					b.addUnsafeEnchantment(Enchantment.ARROW_KNOCKBACK, 1000);
					b.addUnsafeEnchantment(Enchantment.DURABILITY, 1000);
					b.addEnchantment(Enchantment.ARROW_FIRE, 1);
					b.addUnsafeEnchantment(Enchantment.ARROW_INFINITE, 1);
					e.setCancelled(true);
					p.getInventory().addItem(b);
					p.sendMessage(receivedPrefix() + "Bow, Full Enchanted Lvl:1000" + ChatColor.GRAY + "!");
				}
			}
		}
	}
}
