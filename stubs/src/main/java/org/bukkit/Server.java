// Stand-in for the server that loads the plug-in, and for the server API's Server: not the real one.
package org.bukkit;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import net.md_5.bungee.api.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Command> commands = new HashMap<String, Command>();
	private final JavaPlugin plugin;

	/** Loads the plug-in that plugin.yml on the class path names, enables it and registers its commands. */
	public Server() throws IOException, ReflectiveOperationException {
		Map<String, Object> description;
		try (InputStream in = Server.class.getClassLoader().getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this);
		plugin.onEnable();
		@SuppressWarnings("unchecked")
		Map<String, Object> listed = (Map<String, Object>) description.get("commands");
		for (String name : listed.keySet()) {
			// Only the names are registered. Aliases from plugin.yml are not, unlike the real
			// server.
			commands.put(name.toLowerCase(Locale.ROOT), new Command(name));
		}
		System.out.println("Enabled " + description.get("name") + " " + description.get("version"));
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/** Runs a typed command line: its first word names the command, in any case; the rest are the arguments. */
	public void dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.trim().split("\\s+");
		Command command = commands.get(words[0].toLowerCase(Locale.ROOT));
		if (command == null) {
			sender.sendMessage("Unknown command");
		} else {
			// The result is ignored here. The real server shows the command's usage when onCommand
			// returns false.
			plugin.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	}

	/**
	 * Clicks a slot of the player's open inventory; every handler sees that inventory and that slot's item as they were
	 * (AIR if empty). Unless the click is cancelled, an item on the cursor is put into the slot if it was empty.
	 */
	public void click(Player player, int slot) {
		Inventory top = player.getOpenInventory();
		if (top != null) {
			ItemStack current = top.getItem(slot);
			InventoryClickEvent event = new InventoryClickEvent(player, top, current == null ? new ItemStack(Material.AIR) : current);
			pluginManager.callEvent(event);
			if (!event.isCancelled() && current == null && player.getItemOnCursor() != null) {
				top.setItem(slot, player.getItemOnCursor());
				player.setItemOnCursor(null);
			}
		}
	}

	/** Plays the plug-in from standard input: /command, click N, hold N, inv, or a console command. */
	public static void main(String[] args) throws IOException, ReflectiveOperationException {
		Server server = new Server();
		Player player = new Player();
		CommandSender console = message -> System.out.println(ChatColor.stripColor(message));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			String[] words = line.trim().split("\\s+");
			try {
				if (line.startsWith("/")) {
					server.dispatchCommand(player, line.substring(1));
				} else if (words[0].equals("click")) {
					server.click(player, Integer.parseInt(words[1]));
				} else if (words[0].equals("hold")) {
					player.setHeldItemSlot(Integer.parseInt(words[1]));
				} else if (words[0].equals("inv")) {
					System.out.println(player.getInventory() + "\n  held slot: " + player.getHeldItemSlot());
				} else {
					server.dispatchCommand(console, line);
				}
			} catch (RuntimeException e) {
				System.out.println(e);
			}
		}
	}
}
