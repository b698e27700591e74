/*
 * Runs the Smeltery plug-in inside the stub server. Each test builds a new Server, whose
 * constructor enables the plug-in, and then sends commands, smelts items or stops it. A filter
 * copies logged messages into log and still lets them through.
 */
package me.TelriTro.Smeltery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Logger;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.inventory.FurnaceRecipe;
import org.bukkit.inventory.ItemStack;
import org.junit.Before;
import org.junit.Test;

public class MainTest {
	private final List<String> log = new ArrayList<>();
	private Server server;
	
	@Before
	public void load() throws Exception {
		// Installed before the server is built so that the enable message is caught.
		Logger.getLogger("Smeltery").setFilter(record -> log.add(record.getMessage()));
		server = new Server();
	}
	
	@Test
	public void enableRegistersTheRecipesThePlayerListShows(){
		assertEquals(Arrays.asList("Smeltery Version 1.2 has been Enabled!"), log);
		List<String> list = new ArrayList<>();
		server.dispatch((Player) list::add, "smeltery");
		assertEquals(18, list.size());
		for (String line : list.subList(1, 16)) {
			// For "§bx1 Iron Helmet -> x3 Iron Ingot", dropping the colour code and splitting
			// gives "X1 IRON HELMET" and "3 IRON INGOT". substring(3) then leaves "IRON HELMET",
			// so amounts must be one digit.
			String[] sides = line.substring(2).toUpperCase().split(" -> X");
			ItemStack result = server.smelt(sides[0].substring(3).replace(' ', '_'));
			assertEquals(sides[1], result.getAmount() + " " + result.getType().name().replace('_', ' '));
		}
	}
	
	@Test
	public void smelteryListsToPlayersAndRefusesTheConsole(){
		List<String> player = new ArrayList<>();
		List<String> console = new ArrayList<>();
		server.dispatch((Player) player::add, "smeltery");
		server.dispatch(console::add, "smeltery");
		assertEquals("\u00a7bx1 Iron Helmet -> x3 Iron Ingot", player.get(2));
		assertEquals(Arrays.asList("Sorry, but you must be a player to send this Command!"), console);
	}
	
	@Test
	public void disableRemovesOnlyItsOwnRecipes(){
		// A recipe the plug-in did not add, which stop must leave in place.
		server.addRecipe(new FurnaceRecipe(new ItemStack(Material.IRON_INGOT, 1), Material.IRON_ORE));
		server.stop();
		assertEquals("Smeltery Version 1.2 has been Disabled!", log.get(1));
		assertNull(server.smelt("IRON_HELMET"));
		assertEquals(Material.IRON_INGOT, server.smelt("IRON_ORE").getType());
	}
}
