// Stand-in for the Bukkit API: a copy of a sign block's lines that update() writes back.
package org.bukkit.block;

public class Sign{

	private final Block block;
	private final String[] lines;

	public Sign(Block block){
		this.block = block;
		this.lines = block.lines.clone();
	}

	public void setLine(int index, String line){
		lines[index] = line;
	}

	public boolean update(){
		block.lines = lines.clone();
		System.out.println("[sign] " + String.join(" | ", lines));
		return true;
	}
}
