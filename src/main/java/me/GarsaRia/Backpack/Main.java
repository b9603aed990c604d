package me.GarsaRia.Backpack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.ChatColor;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	public DataManager data;
	
	public static Main inst;
	public static String name; //Plugin Name
	public static String version; //Version
	public static String author; //Developer
	
	public static String paragraph_prefix;
	public static String chatcolor_prefix; //Plugin Prefix
	
	//Hash Map Declarations
	public static Map<String, ItemStack[]> menus = new HashMap<>(); //Backpack contents keyed by player UUID
	
	/**
	 * Resolved once when the plugin is constructed, then shared by onEnable and onDisable.
	 */
	PluginManager pm = getServer().getPluginManager(); //Plugin Manager
	ConsoleCommandSender console = getServer().getConsoleSender(); //Console Sender
	
	public void onEnable() {
		inst = this; //InvMethods reads Main.inst.data in the restore below
		new InvMethods().setInstance();
			
		// Must exist before the restore below, which reads from the data file.
		data = new DataManager(this);
		
		// Restore only when a data section exists, because restoreInvs reads that section's keys
		// directly.
		if(data.getConfig().contains("data")) {
			InvMethods.inst.restoreInvs();
		}
		
		inst = this;
		
		name = "Backpack"; //Set Name
		version = "1.0"; //Set Version
		author = "ExampleDev"; //Set Name of Dev
		// Both prefixes give "[Backpack] " in gray, green and white. This one uses raw § codes and
		// the next uses ChatColor.
		paragraph_prefix = "§7[§a" + name + "§7] §f"; //Set Prefix
		chatcolor_prefix = ChatColor.GRAY + "[" + ChatColor.GREEN + name + ChatColor.GRAY + "] " + ChatColor.WHITE; //Set Prefix
		
		console.sendMessage(chatcolor_prefix + ChatColor.GRAY + "------------------------------------------------------------------");
		console.sendMessage(chatcolor_prefix + ChatColor.GREEN + "Enabling " + name + " " + version + " by" + author); //Console Message On Enable
		console.sendMessage(chatcolor_prefix + ChatColor.GREEN + "Enabled " + name + " " + version + " by" + author); //Console Message On Enable
		console.sendMessage(chatcolor_prefix + ChatColor.GRAY + "------------------------------------------------------------------");
		
		// Each file is written only if it does not already exist, so edits on disk are kept.
		this.saveDefaultConfig(); //Saves Config
		data.saveDefaultConfig();
		
		pm.registerEvents(new Listeners(), this); //Registering Listeners
		
		getCommand("backpack").setExecutor(new BackpackCMD()); //Register /backpack Command
		getCommand("backpack").setTabCompleter(new BackpackTab());
	}
	
	public void onDisable() {
		
		// With no backpacks in memory, the data file is left as it is. Saving only sets keys and
		// never removes old ones.
		if(!menus.isEmpty()) {
			InvMethods.inst.saveInvs();
		}
		
		inst = this;
		
		name = "Backpack"; //Set Name
		version = "1.0"; //Set Version
		author = "ExampleDev"; //Set Name of Dev
		paragraph_prefix = "§7[§a" + name + "§7] §f"; //Set Prefix
		chatcolor_prefix = ChatColor.GRAY + "[" + ChatColor.GREEN + name + ChatColor.GRAY + "] " + ChatColor.WHITE; //Set Prefix
		
		console.sendMessage(chatcolor_prefix + ChatColor.GRAY + "------------------------------------------------------------------");
		console.sendMessage(chatcolor_prefix + ChatColor.GREEN + "Disabling " + name + " " + version + " by" + author); //Console Message On Disable
		console.sendMessage(chatcolor_prefix + ChatColor.GREEN + "Disabled " + name + " " + version + " by" + author); //Console Message On Disable
		console.sendMessage(chatcolor_prefix + ChatColor.GRAY + "------------------------------------------------------------------");
	}
	
	/**
	 * Same layout as InvMethods.saveInvs, with one data.<UUID> entry per backpack.
	 */
	public void saveInvs() {
		for(Map.Entry<String, ItemStack[]> entry : menus.entrySet()) {
			data.getConfig().set("data." + entry.getKey(), entry.getValue());
		}
		data.saveConfig();
	}
	
	public void restoreInvs() {
		// Needs an existing data section, and each entry must be a list of item stacks.
		data.getConfig().getConfigurationSection("data").getKeys(false).forEach(key -> {
			ItemStack[] content = ((List<ItemStack>)data.getConfig().get("data." + key)).toArray(new ItemStack[0]);
			menus.put(key, content);
		});
	}
}
