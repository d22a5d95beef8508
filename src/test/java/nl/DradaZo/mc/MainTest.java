/*
 * Drives the plug-in end to end, as a player would. Each test gets a new server, which loads and
 * enables the plug-in named in plugin.yml, and a new player. The test types /ust through play,
 * then clicks menu slots by number. It then checks the last chat message with colours stripped,
 * and the type and enchantments of a stack in the player's inventory. The server and player fields
 * are the only shared state, and a test that needs a fresh player partway through replaces player
 * itself.
 */
package nl.DradaZo.mc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Plays the plug-in through the stand-in server, loaded from plugin.yml as a player would use it. */
class MainTest {

	/**
	 * Slots of the three tools in the /ust selector; ustOpensTheSelector checks that layout, with
	 * panes in slots 0–2 and 6–8.
	 */
	static final int SWORD = 3, PICKAXE = 4, BOW = 5;

	Server server;
	Player player;

	@BeforeEach
	void load() throws Exception {
		// Each Server builds its own PluginManager, and the plug-in registers its listeners on
		// enable, so listeners from earlier tests never see these clicks.
		server = new Server();
		player = new Player();
	}

	/** Types /ust, then clicks the slots in turn. */
	void play(int... slots) {
		// The command only reaches the plug-in if plugin.yml lists it under commands; otherwise
		// the player is told "Unknown command".
		server.dispatchCommand(player, "ust");
		for (int slot : slots) {
			// A click with no open inventory does nothing, so clicks after a menu closes are
			// silently ignored.
			server.click(player, slot);
		}
	}

	String lastMessage() {
		List<String> messages = player.getMessages();
		// Throws IndexOutOfBoundsException when the player has been told nothing, since the index
		// becomes -1.
		return ChatColor.stripColor(messages.get(messages.size() - 1));
	}

	static Map<Enchantment, Integer> levels(Object... enchantmentsAndLevels) {
		Map<Enchantment, Integer> levels = new LinkedHashMap<Enchantment, Integer>();
		for (int i = 0; i < enchantmentsAndLevels.length; i += 2) {
			// Arguments come in enchantment, level pairs; an odd count throws. Map equality
			// ignores the insertion order.
			levels.put((Enchantment) enchantmentsAndLevels[i], (Integer) enchantmentsAndLevels[i + 1]);
		}
		return levels;
	}

	void assertTool(int slot, Material type, Map<Enchantment, Integer> levels) {
		ItemStack tool = player.getInventory().getItem(slot);
		// An empty slot makes this a NullPointerException rather than an assertion failure.
		assertEquals(type, tool.getType());
		assertEquals(levels, tool.getEnchantments());
	}

	@Test
	void ustOpensTheSelector() {
		play();
		Inventory selector = player.getOpenInventory();
		assertEquals("[UnSafeTools selector]", ChatColor.stripColor(selector.getTitle()));
		List<Material> types = new ArrayList<Material>();
		for (int slot = 0; slot < 9; slot++) {
			types.add(selector.getItem(slot).getType());
		}
		Material pane = Material.STAINED_GLASS_PANE;
		assertEquals(Arrays.asList(pane, pane, pane, Material.DIAMOND_SWORD, Material.DIAMOND_PICKAXE, Material.BOW, pane, pane, pane), types);
	}

	@Test
	void aPaneIsNotOutYet() {
		// Slot 0 is a pane: the player gets a message and the selector stays open.
		play(0);
		assertEquals("[UnSafeTools] This function is not out yet!", lastMessage());
		assertEquals("[UnSafeTools selector]", ChatColor.stripColor(player.getOpenInventory().getTitle()));
	}

	@Test
	void swordThroughSharpness() {
		// The sword opens its enchanter, slot 2 opens the Sharpness levels, and slot 3 is the 10
		// button. The held slot 0 is empty, so a new sword lands there.
		play(SWORD, 2, 3);
		assertEquals("[UnSafeTools] You have received a: Diamond Sword, Sharpness Lvl:10!", lastMessage());
		assertTool(0, Material.DIAMOND_SWORD, levels(Enchantment.DAMAGE_ALL, 10));
	}

	@Test
	void pickaxeThroughEfficiency() {
		play(PICKAXE, 2, 3);
		assertEquals("[UnSafeTools] You have received a: Diamond Pickaxe, Efficiency Lvl:10!", lastMessage());
		assertTool(0, Material.DIAMOND_PICKAXE, levels(Enchantment.DIG_SPEED, 10));
	}

	@Test
	void bowThroughPower() {
		play(BOW, 2, 3);
		assertEquals("[UnSafeTools] You have received a: Bow, Power Lvl:10!", lastMessage());
		assertTool(0, Material.BOW, levels(Enchantment.ARROW_DAMAGE, 10));
	}

	@Test
	void theHeldToolIsEnchantedInPlaceAnyOtherHandGetsANewOne() {
		ItemStack sword = new ItemStack(Material.DIAMOND_SWORD);
		player.getInventory().setItem(0, new ItemStack(Material.BOW));
		player.getInventory().setItem(1, sword);
		// Slot 5 is the 1000 button. The held slot 0 has a bow, not a sword, so the new sword goes
		// to the first empty slot, 2.
		play(SWORD, 2, 5);
		assertTool(2, Material.DIAMOND_SWORD, levels(Enchantment.DAMAGE_ALL, 1000));
		assertEquals(Collections.emptyMap(), sword.getEnchantments());

		player.setHeldItemSlot(1);
		// The level menu is still open. With the plain sword now held, 100 is put on that same
		// stack and no new one is made.
		server.click(player, 4);
		assertEquals("[UnSafeTools] You have added: Sharpness Lvl:100!", lastMessage());
		assertSame(sword, player.getItemInHand());
		assertEquals(levels(Enchantment.DAMAGE_ALL, 100), sword.getEnchantments());
		assertNull(player.getInventory().getItem(3));
	}

	/** Each selector: 10 gives a new tool into the empty held slot, then 100 and 1000 raise that same tool. */
	@Test
	void theLevelButtonsGive10And100And1000() {
		Object[][] selectors = {
				{ SWORD, 2, Enchantment.DAMAGE_ALL }, { SWORD, 3, Enchantment.KNOCKBACK }, { SWORD, 4, Enchantment.LOOT_BONUS_MOBS },
				{ PICKAXE, 2, Enchantment.DIG_SPEED }, { PICKAXE, 3, Enchantment.LOOT_BONUS_BLOCKS }, { PICKAXE, 4, Enchantment.DURABILITY },
				{ BOW, 2, Enchantment.ARROW_DAMAGE }, { BOW, 3, Enchantment.ARROW_KNOCKBACK }, { BOW, 4, Enchantment.DURABILITY } };
		Material[] tools = { null, null, null, Material.DIAMOND_SWORD, Material.DIAMOND_PICKAXE, Material.BOW };
		for (Object[] selector : selectors) {
			player = new Player();
			int tool = (Integer) selector[0];
			play(tool, (Integer) selector[1]);
			int[] steps = { 10, 100, 1000 };
			for (int button = 0; button < 3; button++) {
				// Buttons 3, 4 and 5 give 10, 100 and 1000. From the second click on, the held
				// slot 0 has the tool, so each level replaces the last rather than adding up.
				server.click(player, 3 + button);
				assertTool(0, tools[tool], levels(selector[2], steps[button]));
			}
			assertNull(player.getInventory().getItem(1));
		}
	}

	@Test
	void theDirectEnchantmentsGiveLevel1AndFlameClosesTheMenu() {
		// The first 5 puts a new sword with Fire Aspect in empty slot 0; the second adds Fire
		// Aspect to that held sword, and the level stays 1.
		play(SWORD, 5, 5);
		assertEquals("[UnSafeTools] You have added: FireAspect Lvl:1!", lastMessage());
		assertTool(0, Material.DIAMOND_SWORD, levels(Enchantment.FIRE_ASPECT, 1));
		// Slot 0 holds a sword, not a pickaxe, so the pickaxe goes to slot 1.
		play(PICKAXE, 5);
		assertTool(1, Material.DIAMOND_PICKAXE, levels(Enchantment.SILK_TOUCH, 1));
		play(BOW, 5);
		assertTool(2, Material.BOW, levels(Enchantment.ARROW_FIRE, 1));
		assertNull(player.getOpenInventory());

		player.setHeldItemSlot(2);
		// Flame closed the menu, so /ust must be typed again.
		play(BOW, 5);
		assertEquals("[UnSafeTools] You have added: Bow, Flame Lvl:1!", lastMessage());
		assertNull(player.getInventory().getItem(3));
	}

	@Test
	void theFullEnchantedSetsPutEachEnchantment() {
		// Slot 6 opens the full set; 3, 4 and 5 choose 10, 100 and 1000 for every enchantment with
		// levels, while Flame and Infinity stay at 1.
		play(SWORD, 6, 3);
		assertTool(0, Material.DIAMOND_SWORD, levels(Enchantment.DAMAGE_ALL, 10, Enchantment.KNOCKBACK, 10,
				Enchantment.LOOT_BONUS_MOBS, 10, Enchantment.FIRE_ASPECT, 10));
		play(PICKAXE, 6, 4);
		assertTool(1, Material.DIAMOND_PICKAXE, levels(Enchantment.DIG_SPEED, 100, Enchantment.LOOT_BONUS_BLOCKS, 100,
				Enchantment.DURABILITY, 100));
		play(BOW, 6, 5);
		assertTool(2, Material.BOW, levels(Enchantment.ARROW_DAMAGE, 1000, Enchantment.ARROW_KNOCKBACK, 1000,
				Enchantment.DURABILITY, 1000, Enchantment.ARROW_FIRE, 1, Enchantment.ARROW_INFINITE, 1));

		player.setHeldItemSlot(2);
		// The full-set menu stays open, so 10 re-levels the held bow in place.
		server.click(player, 3);
		assertTool(2, Material.BOW, levels(Enchantment.ARROW_DAMAGE, 10, Enchantment.ARROW_KNOCKBACK, 10,
				Enchantment.DURABILITY, 10, Enchantment.ARROW_FIRE, 1, Enchantment.ARROW_INFINITE, 1));
	}

	@Test
	void ustFromTheConsoleOpensNothing() {
		List<String> told = new ArrayList<String>();
		// A sender that is not a Player; the plug-in must tell it nothing.
		CommandSender console = told::add;
		server.dispatchCommand(console, "ust");
		assertEquals(Collections.emptyList(), told);
	}

	/** In an enchanter and in a level selector; an item on the cursor is not put into the menu, and stays. */
	@Test
	void aClickOnAnEmptySlotChangesNothing() {
		ItemStack carried = new ItemStack(Material.BOW);
		// Server.click drops the cursor item into an empty slot unless the click is cancelled, so
		// a null slot 0 afterwards shows the plug-in cancelled it.
		player.setItemOnCursor(carried);
		for (int[] menu : new int[][] { { SWORD }, { SWORD, 2 } }) {
			play(menu);
			Inventory open = player.getOpenInventory();
			server.click(player, 0);
			assertSame(open, player.getOpenInventory());
			assertNull(open.getItem(0));
		}
		assertSame(carried, player.getItemOnCursor());
		assertEquals(Collections.emptyList(), player.getMessages());
		assertNull(player.getInventory().getItem(0));
	}
}
