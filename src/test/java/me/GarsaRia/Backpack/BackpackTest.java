/*
 * Runs the plugin against the stub server under JUnit 4. Before each test, the compiled plugin is
 * loaded from target/classes into a temporary folder and enabled, with stdout captured so that
 * sent messages can be checked. run executes /backpack for a player and returns what that player
 * has open afterwards, and tab asks for completions. putItemsAndClose fills slots 0 and 26 of an
 * empty backpack and closes it, and assertItems checks those two slots.
 */
package me.GarsaRia.Backpack;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class BackpackTest {
	
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	
	ByteArrayOutputStream out = new ByteArrayOutputStream();
	Player player = new Player("Steve", Set.of("backpack.*"));
	JavaPlugin plugin;
	
	@Before
	public void start() throws Exception { //Every test enables with no data section in data.yml
		System.setOut(new PrintStream(out, true));
		Main.menus.clear(); //As after a server restart
		// The data folder lands under the temporary root, and the tests expect it to be named
		// Backpack.
		plugin = JavaPlugin.load(new File("target/classes"), folder.getRoot());
		plugin.onEnable();
	}
	
	Inventory run(Player player, String... args) {
		plugin.getCommand("backpack").execute(player, "backpack", args);
		return player.getOpenInventory();
	}
	
	List<String> tab(String... args) {
		return plugin.getCommand("backpack").tabComplete(player, "backpack", args);
	}
	
	void putItemsAndClose() {
		Inventory inv = run(player);
		assertEquals("Steve's Backpack", inv.getTitle());
		// With the bundled config, a new backpack has 27 slots, all null.
		assertArrayEquals(new ItemStack[27], inv.getContents());
		inv.setItem(0, new ItemStack("diamond", 5));
		inv.setItem(26, new ItemStack("stone", 64));
		// Closing fires the listener, which stores the contents in Main.menus.
		player.closeInventory();
	}
	
	void assertItems(Object[] items) {
		// Each slot prints through ItemStack.toString as type x amount.
		assertEquals("diamond x5 stone x64", items[0] + " " + items[26]);
	}
	
	@Test
	public void backpackKeepsItemsAfterClose() {
		putItemsAndClose();
		assertItems(run(player).getContents());
	}
	
	@Test
	public void helpAndReload() throws Exception {
		run(player); //Reads config.yml
		// The earlier run already loaded the old size, so only reload can make the next backpack 9
		// slots.
		Files.writeString(folder.getRoot().toPath().resolve("Backpack/config.yml"), "backpack-size: 9");
		run(player, "help");
		run(player, "reload");
		// The help must end with the reload line and a divider, followed directly by the reload
		// reply.
		assertTrue(out.toString().contains("[Steve] /backpack reload\n[Steve] ----------------\n[Steve] [Backpack] Config's successfully reloaded"));
		assertEquals(9, run(player).getContents().length);
	}
	
	@Test
	public void tabCompletionByPrefix() {
		// The prefix match ignores case.
		assertEquals(List.of("reload"), tab("R"));
		assertEquals(List.of("help", "reload"), tab(""));
		// A second argument gets null, not an empty list.
		assertNull(tab("help", ""));
	}
	
	@Test
	public void disableSavesAndEnableRestores() throws Exception {
		putItemsAndClose();
		// Disabling must write each backpack to data.yml as a list under data.<uuid>.
		plugin.onDisable();
		File data = new File(folder.getRoot(), "Backpack/data.yml");
		assertItems(((List<?>)YamlConfiguration.loadConfiguration(data).get("data." + player.getUniqueId())).toArray());
		// menus is cleared again, so the items can only come back from data.yml.
		start();
		assertItems(run(player).getContents());
	}
	
	@Test
	public void refusedPlayerAndOtherInventoriesChangeNothing() {
		assertNull(run(new Player("Alex", Set.of("backpack.help"))));
		assertTrue(out.toString().contains("[Alex] [Backpack] You do not have proper permission!"));
		plugin.getCommand("backpack").execute(plugin.getServer().getConsoleSender(), "backpack", new String[0]);
		assertTrue(out.toString().contains("\n[Backpack] Only players"));
		// The title differs from a backpack's, so this close stores nothing.
		player.openInventory(new Inventory(9, "Chest"));
		player.closeInventory();
		assertTrue(Main.menus.isEmpty());
	}
}
