/*
 * Suggests help and reload for the first argument, keeping those that start with the typed text
 * regardless of case.
 */
package me.GarsaRia.Backpack;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;

public class BackpackTab implements TabCompleter {
	
	List<String> options = new ArrayList<>();
	
	public List<String> onTabComplete(CommandSender sender, Command cmd, String label, String[] arguments) {
		// The options list is filled on first use and reused after that.
		if(options.isEmpty()) {
			options.add("help");
			options.add("reload");
		}
		
		List<String> result = new ArrayList<>();
		
		if(arguments.length == 1) {
			for(String value : options) {
				if(value.toLowerCase().startsWith(arguments[0].toLowerCase())) {
					result.add(value);
				}
			}
			
			return result;
		}
		
		// Null lets Bukkit fall back to its default completion.
		return null;
	}
}
