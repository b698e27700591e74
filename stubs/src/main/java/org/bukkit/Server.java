// A stand-in for a Bukkit server, not the real one: it loads the plug-in in plugin.yml, with a console.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.FurnaceRecipe;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	/**
	 * Starts empty, so recipeIterator yields only recipes added here. A real server's iterator
	 * also includes the built-in recipes.
	 */
	private final List<Recipe> recipes = new ArrayList<>();
	private final Map<?, ?> commands;
	private final JavaPlugin plugin;
	
	public Server() throws Exception {
		ClassLoader loader = Server.class.getClassLoader();
		Map<?, ?> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		commands = (Map<?, ?>) description.get("commands");
		plugin = Class.forName((String) description.get("main"), true, loader).asSubclass(JavaPlugin.class).getDeclaredConstructor().newInstance();
		plugin.init(this, (String) description.get("name"));
		plugin.onEnable();
	}
	
	public void addRecipe(FurnaceRecipe recipe){
		recipes.add(recipe);
	}
	
	public Iterator<Recipe> recipeIterator(){
		return recipes.iterator();
	}
	
	public ItemStack smelt(String item){
		for (Recipe recipe : recipes) {
			if (((FurnaceRecipe) recipe).getInput().getType().name().equals(item)) return recipe.getResult();
		}
		return null;
	}
	
	public void dispatch(CommandSender sender, String line){
		String[] words = line.split(" ");
		if (commands.containsKey(words[0])) {
			// The return value of onCommand is ignored here, whereas real Bukkit sends the
			// command's usage message when it is false.
			plugin.onCommand(sender, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
		}
		else {
			sender.sendMessage("Unknown command: " + words[0]);
		}
	}
	
	public void stop(){
		plugin.onDisable();
	}
	
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		CommandSender console = message -> System.out.println("[to console] " + message);
		Player player = message -> System.out.println("[to player] " + message);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.equals("stop");) {
			if (line.startsWith("/")) {
				server.dispatch(player, line.substring(1));
			}
			else if (line.startsWith("smelt ")) {
				ItemStack result = server.smelt(line.substring(6));
				System.out.println(result == null ? "Nothing smelts from " + line.substring(6) : "The furnace gives " + result.getAmount() + " " + result.getType());
			}
			else {
				server.dispatch(console, line);
			}
		}
		server.stop();
	}
}
