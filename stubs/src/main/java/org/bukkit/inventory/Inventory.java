// Stand-in for the Bukkit API.
package org.bukkit.inventory;

public class Inventory{

	/**
	 * Slots are a public array, unlike Bukkit's interface.
	 */
	public final ItemStack[] items;
	private final String title;

	public Inventory(int size, String title){
		this.items = new ItemStack[size];
		this.title = title;
	}

	public int getSize(){
		return items.length;
	}

	public void setItem(int index, ItemStack item){
		items[index] = item;
	}

	public String getTitle(){
		return title;
	}
}
