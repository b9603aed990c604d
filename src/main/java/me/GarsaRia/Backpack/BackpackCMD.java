/*
 * Handles the backpack command for players. With no arguments it opens a chest-style inventory
 * sized from the plugin config and filled from the shared Main.menus map. The argument 'help'
 * lists the subcommands, and 'reload' rereads both the main config and the data file. Each branch
 * checks its own permission node or the backpack.* wildcard.
 */
package me.GarsaRia.Backpack;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class BackpackCMD implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		// Everything below casts the sender to Player, so console and other senders stop here.
		if(!(sender instanceof Player)) {
			sender.sendMessage(Main.chatcolor_prefix + ChatColor.DARK_RED + "Only players can use this command!");
			return true;
		}
		Player player = (Player)sender;
		
		if(player.hasPermission("backpack.backpack") || player.hasPermission("backpack.*")) {
			if(label.equalsIgnoreCase("backpack") || label.equalsIgnoreCase("backpack:backpack")) {
				if(args.length == 0) {
					
					// The size comes from the backpack-size config key, which Bukkit requires to
					// be a multiple of 9, so 27 gives three rows.
					Inventory inv = Bukkit.createInventory(player, Main.inst.getConfig().getInt("backpack-size"), player.getName() + "'s Backpack"); //Inv Size and String name
					
					// Stored contents are looked up by the player's UUID as a string, the same key
					// InvMethods uses under data.<uuid>, and without an entry the backpack opens
					// empty.
					if(Main.menus.containsKey(player.getUniqueId().toString())) {
						inv.setContents(Main.menus.get(player.getUniqueId().toString()));
					}
					
					player.openInventory(inv); //Open Inventory
					
				}
				if(args.length == 1) {
					// The help and reload checks are separate, so any other single argument
					// produces no output at all.
					if(player.hasPermission("backpack.help") || player.hasPermission("backpack.*")) {
						if(args[0].equalsIgnoreCase("help")) {
							player.sendMessage(ChatColor.GRAY + "----------------");
							player.sendMessage(ChatColor.GREEN + "/backpack");
							player.sendMessage(ChatColor.GREEN + "/backpack help");
							player.sendMessage(ChatColor.GREEN + "/backpack reload");
							player.sendMessage(ChatColor.GRAY + "----------------");
						}
					} else if(args[0].equalsIgnoreCase("help")) {
						player.sendMessage(Main.chatcolor_prefix + ChatColor.DARK_RED + "You do not have proper permission!");
					}
					
					if(player.hasPermission("backpack.reload") || player.hasPermission("backpack.*")) {
						if(args[0].equalsIgnoreCase("reload")) {
							Main.inst.reloadConfig();
							Main.inst.data.reloadConfig();
							player.sendMessage(Main.chatcolor_prefix + ChatColor.BLUE + "Config's successfully reloaded");
						}
					} else if(args[0].equalsIgnoreCase("reload")) {
						player.sendMessage(Main.chatcolor_prefix + ChatColor.DARK_RED + "You do not have proper permission!");
					}
				}
			}
		} else if(!player.hasPermission("backpack.backpack") || !player.hasPermission("backpack.*")) {
			player.sendMessage(Main.chatcolor_prefix + ChatColor.DARK_RED + "You do not have proper permission!");
		}
		
		// Returning true keeps Bukkit from showing the command's usage text after each run.
		return true;
	}
}
