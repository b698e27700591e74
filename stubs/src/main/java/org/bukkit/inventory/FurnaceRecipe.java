// A stand-in for the Bukkit API, not the real one.
package org.bukkit.inventory;

import org.bukkit.Material;

public class FurnaceRecipe implements Recipe {
	private final ItemStack result;
	private final ItemStack input;
	
	public FurnaceRecipe(ItemStack result, Material input){
		this.result = result;
		this.input = new ItemStack(input, 1);
	}
	
	public ItemStack getResult(){
		return result;
	}
	
	public ItemStack getInput(){
		return input;
	}
}
