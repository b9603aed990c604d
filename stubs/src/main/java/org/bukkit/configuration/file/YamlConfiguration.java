// Stand-in for Bukkit's YamlConfiguration: values by dotted path, read and saved by SnakeYAML.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.bukkit.inventory.ItemStack;
import org.yaml.snakeyaml.*;
import org.yaml.snakeyaml.constructor.Constructor;

@SuppressWarnings("unchecked")
public class YamlConfiguration {
	private final Map<String, Object> map;

	private YamlConfiguration(Map<String, Object> map) { this.map = map == null ? new LinkedHashMap<>() : map; }

	// An absent file gives an empty configuration.
	public static YamlConfiguration loadConfiguration(File file) {
		try(Reader reader = Files.newBufferedReader(file.toPath())) {
			return loadConfiguration(reader);
		} catch(IOException e) {
			return new YamlConfiguration(null);
		}
	}

	public static YamlConfiguration loadConfiguration(Reader reader) {
		LoaderOptions options = new LoaderOptions();
		options.setTagInspector(tag -> tag.getClassName().equals(ItemStack.class.getName())); //Item stacks are tagged
		return new YamlConfiguration(new Yaml(new Constructor(options)).load(reader));
	}

	public void save(File file) throws IOException {
		try(Writer writer = Files.newBufferedWriter(file.toPath())) {
			new Yaml().dump(map, writer);
		}
	}

	public Object get(String path) {
		Object value = map;
		for(String key : path.split("\\.")) {
			value = value instanceof Map ? ((Map<String, Object>)value).get(key) : null;
		}
		return value;
	}

	public void set(String path, Object value) {
		Map<String, Object> section = map;
		String[] keys = path.split("\\.");
		for(int i = 0; i < keys.length - 1; i++) {
			section = (Map<String, Object>)section.computeIfAbsent(keys[i], key -> new LinkedHashMap<>());
		}
		// A null value is kept as an entry, whereas Bukkit removes the key.
		section.put(keys[keys.length - 1], value);
	}

	public boolean contains(String path) { return get(path) != null; }

	/**
	 * A missing or non-Integer value throws here; Bukkit returns 0.
	 */
	public int getInt(String path) { return (Integer)get(path); }

	public YamlConfiguration getConfigurationSection(String path) {
		return get(path) instanceof Map<?, ?> section ? new YamlConfiguration((Map<String, Object>)section) : null;
	}

	/**
	 * Ignores deep; Bukkit lists nested paths when it is true.
	 */
	public Set<String> getKeys(boolean deep) { return map.keySet(); }
}
