// Stand-in for the Bukkit API.
package org.bukkit.block;

import org.bukkit.Material;

public class Block{

	private final Material type;
	public String[] lines = {"", "", "", ""};

	public Block(Material type){
		this.type = type;
	}

	public Material getType(){
		return type;
	}

	/**
	 * Gives a Sign even for non-sign blocks, unlike Bukkit.
	 */
	public Object getState(){
		return new Sign(this);
	}
}
