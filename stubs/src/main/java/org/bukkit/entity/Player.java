// Stand-in for the Bukkit API: the one player, who faces +x and sees what is printed.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Player implements CommandSender{

	private final Server server;
	public final Set<String> permissions = new HashSet<>();
	public int x, y, z;
	public Inventory openInventory;

	public Player(Server server){
		this.server = server;
	}

	public Server getServer(){
		return server;
	}

	public boolean hasPermission(String name){
		return permissions.contains(name);
	}

	public void sendMessage(String message){
		System.out.println(message);
	}

	public void openInventory(Inventory inventory){
		openInventory = inventory;
		System.out.println("[menu] " + inventory.getTitle());
		for(int i = 0; i < inventory.getSize(); i++){
			ItemStack item = inventory.items[i];
			if(item != null){
				System.out.println(i + ": " + item.getType() + " " + item.getItemMeta().getDisplayName());
			}
		}
	}

	public void closeInventory(){
		openInventory = null;
		System.out.println("[closed]");
	}

	/**
	 * Checks only x+1 to x+maxDistance in the player's row and ignores transparent, whereas Bukkit
	 * follows the line of sight.
	 */
	public Block getTargetBlock(HashSet<Byte> transparent, int maxDistance){
		Block block = null;
		for(int i = 1; i <= maxDistance; i++){
			block = server.getBlockAt(x + i, y, z);
			if(block.getType() != Material.AIR){
				break;
			}
		}
		return block;
	}
}
