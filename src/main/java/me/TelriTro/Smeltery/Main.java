/*
 * Adds furnace recipes when the plugin is enabled and removes them again when it is disabled.
 * Rotten flesh smelts into leather, and iron or diamond armour and tools smelt back into ingots or
 * diamonds. onEnable builds the recipes, registers them with the server and keeps them in a field.
 * onDisable then walks the server's recipe iterator and drops every furnace recipe whose input
 * material matches one of them. onCommand prints a fixed chat summary of the same conversions to
 * players.
 */
package me.TelriTro.Smeltery;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.FurnaceRecipe;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	/**
	 * Filled by onEnable and read by onDisable to find which server recipes to remove; it stays
	 * null until onEnable has run.
	 */
	private List<FurnaceRecipe> recipes;
	
	
	public void onEnable (){
		this.getLogger().info("Smeltery Version 1.2 has been Enabled!");
		
		// Each FurnaceRecipe takes the result stack first and the input material second, so one
		// rotten flesh yields one leather.
		FurnaceRecipe leather = new FurnaceRecipe(new ItemStack(Material.LEATHER, 1), Material.ROTTEN_FLESH); 
		
		// An iron helmet smelts into a stack of three iron ingots, the amount given to the
		// ItemStack.
		FurnaceRecipe ironhelmet = new FurnaceRecipe(new ItemStack(Material.IRON_INGOT, 3), Material.IRON_HELMET);
		FurnaceRecipe ironchest = new FurnaceRecipe(new ItemStack(Material.IRON_INGOT, 4), Material.IRON_CHESTPLATE);
		FurnaceRecipe ironlegs = new FurnaceRecipe(new ItemStack(Material.IRON_INGOT, 4), Material.IRON_LEGGINGS);
		FurnaceRecipe ironboots = new FurnaceRecipe(new ItemStack(Material.IRON_INGOT, 2), Material.IRON_BOOTS);
		
		FurnaceRecipe diamondhelmet = new FurnaceRecipe(new ItemStack(Material.DIAMOND, 3), Material.DIAMOND_HELMET);
		FurnaceRecipe diamondchest = new FurnaceRecipe(new ItemStack(Material.DIAMOND, 4), Material.DIAMOND_CHESTPLATE);
		FurnaceRecipe diamondlegs = new FurnaceRecipe(new ItemStack(Material.DIAMOND, 4), Material.DIAMOND_LEGGINGS);
		FurnaceRecipe diamondboots = new FurnaceRecipe(new ItemStack(Material.DIAMOND, 2), Material.DIAMOND_BOOTS);
		
		FurnaceRecipe ironpickaxe = new FurnaceRecipe(new ItemStack(Material.IRON_INGOT, 1), Material.IRON_PICKAXE);
		FurnaceRecipe ironaxe = new FurnaceRecipe(new ItemStack(Material.IRON_INGOT, 1), Material.IRON_AXE);
		FurnaceRecipe ironsword = new FurnaceRecipe(new ItemStack(Material.IRON_INGOT, 1), Material.IRON_SWORD);
		
		FurnaceRecipe diamondpickaxe = new FurnaceRecipe(new ItemStack(Material.DIAMOND, 1), Material.DIAMOND_PICKAXE);
		FurnaceRecipe diamondaxe = new FurnaceRecipe(new ItemStack(Material.DIAMOND, 1), Material.DIAMOND_AXE);
		FurnaceRecipe diamondsword = new FurnaceRecipe(new ItemStack(Material.DIAMOND, 1), Material.DIAMOND_SWORD);
		
		
		// Registration makes the recipes usable in furnaces; onDisable only undoes it through the
		// recipes list, not through these local variables.
		this.getServer().addRecipe(leather);
		this.getServer().addRecipe(ironhelmet);
		this.getServer().addRecipe(ironchest);
		this.getServer().addRecipe(ironlegs);
		this.getServer().addRecipe(ironboots);
		
		this.getServer().addRecipe(diamondhelmet);
		this.getServer().addRecipe(diamondchest);
		this.getServer().addRecipe(diamondlegs);
		this.getServer().addRecipe(diamondboots);		
		
		this.getServer().addRecipe(ironpickaxe);
		this.getServer().addRecipe(ironaxe);
		this.getServer().addRecipe(ironsword);
		
		this.getServer().addRecipe(diamondpickaxe);
		this.getServer().addRecipe(diamondaxe);
		this.getServer().addRecipe(diamondsword);
		// Arrays.asList gives a fixed-size list, which is enough because it is only read
		// afterwards.
		recipes = Arrays.asList(leather, ironhelmet, ironchest, ironlegs, ironboots, diamondhelmet, diamondchest, diamondlegs, diamondboots, ironpickaxe, ironaxe, ironsword, diamondpickaxe, diamondaxe, diamondsword);
		
	}
	public void onDisable (){
		this.getLogger().info("Smeltery Version 1.2 has been Disabled!");
			
		// Removal goes through the iterator itself, so the recipe collection is never changed
		// behind the loop's back.
		for (Iterator<Recipe> it = this.getServer().recipeIterator(); it.hasNext();) {
			Recipe recipe = it.next();
			for (FurnaceRecipe mine : recipes) {
				// Matching compares only the input material, so any furnace recipe on the server
				// with one of these inputs is removed, whatever its result and whoever registered
				// it.
				if (recipe instanceof FurnaceRecipe && ((FurnaceRecipe) recipe).getInput().getType() == mine.getInput().getType()) {
					// The break stops the inner loop, so remove is never called twice for the same
					// element.
					it.remove();
					break;
				}
			}
		}
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		// A console or command-block sender only gets this message, and the method still returns
		// true.
		if (!(sender instanceof Player)) {
			sender.sendMessage("Sorry, but you must be a player to send this Command!");
		}
	    else {
	        Player p = (Player)sender;
	      
	    // Only the smeltery command prints the list; other command names reaching this method
	    // produce no output.
	    if (cmd.getName().equalsIgnoreCase("smeltery")){  
	    	p.sendMessage(ChatColor.YELLOW + "When Smelting the following:");
	        
	    	// These lines are written by hand and must be edited together with the recipes in
	    	// onEnable to stay accurate.
	    	p.sendMessage(ChatColor.AQUA + "x1 Rotten Flesh -> x1 Leather");
	        
	    	p.sendMessage(ChatColor.AQUA + "x1 Iron Helmet -> x3 Iron Ingot");
	        p.sendMessage(ChatColor.AQUA + "x1 Iron Chestplate -> x4 Iron Ingot");
	        p.sendMessage(ChatColor.AQUA + "x1 Iron Leggings -> x4 Iron Ingot");
	        p.sendMessage(ChatColor.AQUA + "x1 Iron Boots -> x2 Iron Ingot");
	        p.sendMessage(ChatColor.AQUA + "x1 Iron Pickaxe -> x1 Iron Ingot");
	        p.sendMessage(ChatColor.AQUA + "x1 Iron Axe -> x1 Iron Ingot");
	        p.sendMessage(ChatColor.AQUA + "x1 Iron Sword -> x1 Iron Ingot");
	    
	        p.sendMessage(ChatColor.AQUA + "x1 Diamond Helmet -> x3 Diamond");
	        p.sendMessage(ChatColor.AQUA + "x1 Diamond Chestplate -> x4 Diamond");
	        p.sendMessage(ChatColor.AQUA + "x1 Diamond Leggings -> x4 Diamond");
	        p.sendMessage(ChatColor.AQUA + "x1 Diamond Boots -> x2 Diamond");
	        p.sendMessage(ChatColor.AQUA + "x1 Diamond Pickaxe -> x1 Diamond");
	        p.sendMessage(ChatColor.AQUA + "x1 Diamond Axe -> x1 Diamond");
	        p.sendMessage(ChatColor.AQUA + "x1 Diamond Sword -> x1 Diamond");
	        
		    p.sendMessage(ChatColor.YELLOW + "Plugin Made by: Plugin_Author");
		    p.sendMessage(ChatColor.YELLOW + "-------------------------");
	    
	      }
	    }
	    // Returning true in every case means the server never shows the command's usage text.
	    return true;
	  }
}
