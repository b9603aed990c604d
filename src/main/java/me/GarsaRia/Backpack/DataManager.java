/*
 * Keeps data.yml in the plugin's data folder as a YAML configuration: getConfig loads it lazily,
 * saveConfig writes the in-memory copy back, and saveDefaultConfig copies the bundled data.yml
 * without overwriting an existing one.
 */
package me.GarsaRia.Backpack;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;

public class DataManager {
	
	private Main plugin;
	private File file;
	private YamlConfiguration config;
	
	public DataManager(Main plugin) {
		this.plugin = plugin;
		file = new File(plugin.getDataFolder(), "data.yml");
	}
	
	public YamlConfiguration getConfig() {
		if(config == null) {
			reloadConfig(); //Loads on first use, also before the file exists
		}
		return config;
	}
	
	public void reloadConfig() {
		config = YamlConfiguration.loadConfiguration(file);
	}
	
	public void saveConfig() {
		try {
			getConfig().save(file);
		} catch(IOException e) {
			e.printStackTrace();
		}
	}
	
	public void saveDefaultConfig() {
		plugin.saveResource("data.yml", false);
	}
}
