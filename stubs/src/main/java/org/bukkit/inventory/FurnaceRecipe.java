// A stand-in for the Bukkit API, not the real one.
package org.bukkit.inventory;

import org.bukkit.Material;

public class FurnaceRecipe {
	private final ItemStack result;
	private final Material input;
	
	public FurnaceRecipe(ItemStack result, Material input){
		this.result = result;
		this.input = input;
	}
	
	public ItemStack getResult(){
		return result;
	}
	
	public Material getInput(){
		return input;
	}
}
