/*
 * Opens a one-row menu when a player in edit mode right-clicks a sign, and turns a click in that
 * menu into a pending line edit. The menu is built fresh each time into the shared Main.editInv
 * and is later recognised only by its title, which is the chat prefix. Picking a wool item adds
 * the player to the matching line list, which ChatEvent consumes on their next chat message; the
 * bedrock item just closes the menu.
 */
package me.telbero.editsign.listener;

import me.telbero.editsign.main.Main;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Interact implements Listener{
	
	private Main plugin;

	public Interact(Main main){
		this.plugin = main;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	
	@EventHandler
	public void onInteract(PlayerInteractEvent e){
		Player p = e.getPlayer();
		
		// Only right-clicks on a block are handled, so the clicked block is set for the steps
		// below.
		if(e.getAction() == Action.RIGHT_CLICK_BLOCK){
			if(Main.edit.contains(p)){
				Block block = e.getClickedBlock();
				
				if(block.getType() == Material.SIGN || 
				   block.getType() == Material.SIGN_POST ||
				   block.getType() == Material.WALL_SIGN){
					
					// The title equals Main.Prefix, which onInventoryClick compares against to
					// recognise this menu, so the two must stay the same string.
					Main.editInv = p.getServer().createInventory(null, 9, Main.Prefix);
					
					// The filler pane goes into all nine slots first; the wool and bedrock items
					// below overwrite slots 2 to 5 and 8, leaving 0, 1, 6 and 7 as filler.
					ItemStack iStack = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 15);
					ItemMeta iStackMeta = iStack.getItemMeta();
					iStackMeta.setDisplayName("§6-");
					iStack.setItemMeta(iStackMeta);
					
					for(int i = 0; i < Main.editInv.getSize(); i++){
						Main.editInv.setItem(i, iStack);
					}
					
					// These display names, colour codes included, are the exact strings
					// onInventoryClick matches, so a change here must be made there too.
					ItemStack Line1 = new ItemStack(Material.WOOL, 1, (short) 5);
					ItemMeta Line1Meta = Line1.getItemMeta();
					Line1Meta.setDisplayName("§aLine 1");
					Line1.setItemMeta(Line1Meta);
					
					ItemStack Line2 = new ItemStack(Material.WOOL, 1, (short) 4);
					ItemMeta Line2Meta = Line2.getItemMeta();
					Line2Meta.setDisplayName("§eLine 2");
					Line2.setItemMeta(Line2Meta);
					
					ItemStack Line3 = new ItemStack(Material.WOOL, 1, (short) 1);
					ItemMeta Line3Meta = Line3.getItemMeta();
					Line3Meta.setDisplayName("§6Line 3");
					Line3.setItemMeta(Line3Meta);
					
					ItemStack Line4 = new ItemStack(Material.WOOL, 1, (short) 14);
					ItemMeta Line4Meta = Line4.getItemMeta();
					Line4Meta.setDisplayName("§cLine 4");
					Line4.setItemMeta(Line4Meta);
					
					ItemStack NoLine = new ItemStack(Material.BEDROCK);
					ItemMeta NoLineMeta = NoLine.getItemMeta();
					NoLineMeta.setDisplayName(ChatColor.GOLD + "§4Cancel");
					NoLine.setItemMeta(NoLineMeta);
					
					Main.editInv.setItem(2, Line1);
					Main.editInv.setItem(3, Line2);
					Main.editInv.setItem(4, Line3);
					Main.editInv.setItem(5, Line4);
					Main.editInv.setItem(8, NoLine);
					
					p.openInventory(Main.editInv);
				}
			}
		}
	}
	
	@EventHandler
	public void onInventoryClick(InventoryClickEvent e){
		Player p = (Player) e.getWhoClicked();
		
		// Every click in any inventory with this title is cancelled, so items cannot be taken out
		// of the menu.
		if(e.getInventory().getTitle().equalsIgnoreCase(Main.Prefix)){
			e.setCancelled(true);
			if(e.getCurrentItem() != null){
				
				if(e.getCurrentItem().getType() == Material.WOOL){
					// Each matching click adds the player to one list, and nothing removes them
					// from a line picked earlier, so picking two lines before chatting sets both.
					if("§aLine 1".equals(e.getCurrentItem().getItemMeta().getDisplayName())){
						Main.Line1.add(p);
						p.sendMessage(Main.Prefix + "§aYou can edit now Line 1");
						p.sendMessage(Main.Prefix + "§eWrite what you want into the Chat");
						p.closeInventory();
					}
					if("§eLine 2".equals(e.getCurrentItem().getItemMeta().getDisplayName())){
						Main.Line2.add(p);
						p.sendMessage(Main.Prefix + "§aYou can edit now Line 2");
						p.sendMessage(Main.Prefix + "§eWrite what you want into the Chat");
						p.closeInventory();
					}
					if("§6Line 3".equals(e.getCurrentItem().getItemMeta().getDisplayName())){
						Main.Line3.add(p);
						p.sendMessage(Main.Prefix + "§aYou can edit now Line 3");
						p.sendMessage(Main.Prefix + "§eWrite what you want into the Chat");
						p.closeInventory();
					}
					if("§cLine 4".equals(e.getCurrentItem().getItemMeta().getDisplayName())){
						Main.Line4.add(p);
						p.sendMessage(Main.Prefix + "§aYou can edit now Line 4");
						p.sendMessage(Main.Prefix + "§eWrite what you want into the Chat");
						p.closeInventory();
					}
				}
				// Cancel only closes the menu and sends a message; the player stays in edit mode
				// and keeps any line already picked.
				if(e.getCurrentItem().getType() == Material.BEDROCK){
					p.closeInventory();
					p.sendMessage(Main.Prefix + "§cYou canceld the EditSign process");
				}
			}
		}
	}
}
