// Stand-in for the server: loads a plugin jar and reads one player's lines from the console.
package org.bukkit;

import java.io.File;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final ConsoleCommandSender console = message -> System.out.println(message.replaceAll("§.", ""));

	public PluginManager getPluginManager() { return pluginManager; }

	public ConsoleCommandSender getConsoleSender() { return console; }

	/**
	 * Unlike Bukkit's Server interface, this has an entry point: it runs one plugin for one player
	 * and reads commands line by line until stop.
	 */
	public static void main(String[] args) throws Exception {
		File jar = new File(args[0]).getAbsoluteFile();
		JavaPlugin plugin = JavaPlugin.load(jar, jar.getParentFile());
		Player player = new Player(args[1], Set.of(Arrays.copyOfRange(args, 2, args.length)));
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		for(String line; in.hasNextLine() && !(line = in.nextLine()).equals("stop");) {
			String[] words = line.split(" ", -1);
			try {
				if(words[0].equals("put")) {
					player.getOpenInventory().setItem(Integer.parseInt(words[1]), new ItemStack(words[2], Integer.parseInt(words[3])));
				} else if(words[0].equals("close")) {
					player.closeInventory();
				} else {
					int at = words[0].equals("tab") ? 1 : 0;
					String label = words[at].substring(1);
					PluginCommand command = plugin.getCommand(label.substring(label.indexOf(':') + 1));
					String[] rest = Arrays.copyOfRange(words, at + 1, words.length);
					if(at == 1) {
						System.out.println(command.tabComplete(player, label, rest));
					} else {
						command.execute(player, label, rest);
					}
				}
			} catch(Exception e) {
				e.printStackTrace();
			}
		}
		plugin.onDisable();
	}
}
