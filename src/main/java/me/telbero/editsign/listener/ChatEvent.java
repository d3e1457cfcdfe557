/*
 * Finishes a sign edit: the first chat message a player sends after picking a line in the menu
 * becomes that line's text instead of being broadcast. Each of the four shared line lists works as
 * a one-shot flag, so the player is removed from it. The sign they look at within 10 blocks then
 * gets the message, with & colour codes turned into colours. A player in several lists has each of
 * those lines set from the same message.
 */
package me.telbero.editsign.listener;

import java.util.HashSet;

import me.telbero.editsign.main.Main;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatEvent;

public class ChatEvent implements Listener{
	
	private Main plugin;
	
	/**
	 * Registers itself on construction, so Main only has to create the object.
	 */
	public ChatEvent(Main main){
		this.plugin = main;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}

	// null: only air is treated as transparent when looking for the target block
	private HashSet<Byte> transparent = null;
	
	// the synchronous chat event: the lists and the sign are changed on the main thread
	@SuppressWarnings({ "deprecation", "unused" })
	@EventHandler
	public void onChat(PlayerChatEvent e){
		Player p = e.getPlayer();
		
		// The prompt, cancel and removal happen even when the player no longer looks at a sign;
		// the chat is then swallowed and nothing is written.
		if(Main.Line1.contains(p)){
			p.sendMessage(Main.Prefix + "§aNow you edited Line 1");
			e.setCancelled(true);
			Main.Line1.remove(p);
			
			// The block looked at now is used, not the one clicked in Interact, so turning away
			// before typing edits a different sign or none.
			Block b = p.getTargetBlock(transparent, 10);
			if(b.getType() == Material.WALL_SIGN ||
			   b.getType() == Material.SIGN ||
			   b.getType() == Material.SIGN_POST){
				
				Sign s = (Sign) b.getState();
				s.setLine(0, ChatColor.translateAlternateColorCodes('&', e.getMessage()));
				// update() writes the changed state back to the world; setLine alone only changes
				// this snapshot.
				s.update();
			}
		}
		
		if(Main.Line2.contains(p)){
			p.sendMessage(Main.Prefix + "§aNow you edited Line 2");
			e.setCancelled(true);
			Main.Line2.remove(p);
			
			Block b = p.getTargetBlock(transparent, 10);
			if(b.getType() == Material.WALL_SIGN ||
			   b.getType() == Material.SIGN ||
			   b.getType() == Material.SIGN_POST){	
				
				Sign s = (Sign) b.getState();
				s.setLine(1, ChatColor.translateAlternateColorCodes('&', e.getMessage()));
				s.update();
			}
		}
		
		if(Main.Line3.contains(p)){
			p.sendMessage(Main.Prefix + "§aNow you edited Line 3");
			e.setCancelled(true);
			Main.Line3.remove(p);
			
			Block b = p.getTargetBlock(transparent, 10);
			if(b.getType() == Material.WALL_SIGN ||
			   b.getType() == Material.SIGN ||
			   b.getType() == Material.SIGN_POST){
				
				Sign s = (Sign) b.getState();
				s.setLine(2, ChatColor.translateAlternateColorCodes('&', e.getMessage()));
				s.update();
			}
		}
		
		if(Main.Line4.contains(p)){
			p.sendMessage(Main.Prefix + "§aNow you edited Line 4");
			e.setCancelled(true);
			Main.Line4.remove(p);
			
			Block b = p.getTargetBlock(transparent, 10);
			if(b.getType() == Material.WALL_SIGN ||
			   b.getType() == Material.SIGN ||
			   b.getType() == Material.SIGN_POST){
				
				Sign s = (Sign) b.getState();
				s.setLine(3, ChatColor.translateAlternateColorCodes('&', e.getMessage()));
				s.update();
			}
		}
	}
}
