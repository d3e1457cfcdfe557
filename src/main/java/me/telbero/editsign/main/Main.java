/*
 * Plugin entry point that keeps the state shared by the command and the listeners in static fields
 * and wires them up when the plugin is enabled. The listeners register themselves in their
 * constructors, so registerEvents only creates them.
 */
package me.telbero.editsign.main;

import java.util.ArrayList;

import me.telbero.editsign.command.SignEdit;
import me.telbero.editsign.listener.ChatEvent;
import me.telbero.editsign.listener.Interact;

import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener{

	public static String Prefix = "§7[§6EditSign§7] ";
    public static String NoPermission = "§7[§6EditSign§7] §cYou don't have permission to user this command"; 
    
    /**
     * Players in edit mode; the command checks contains before adding or removing, so each player
     * appears at most once.
     */
    public static ArrayList<Player> edit = new ArrayList<>();
    public static ArrayList<Player> Line1 = new ArrayList<>();
    public static ArrayList<Player> Line2 = new ArrayList<>();
    public static ArrayList<Player> Line3 = new ArrayList<>();
    public static ArrayList<Player> Line4 = new ArrayList<>();
    
    /**
     * Holds the most recently built menu; each sign click replaces it, and click handling checks
     * the title rather than this field.
     */
    public static Inventory editInv;
    
	@Override
	public void onEnable(){
		getServer().getPluginManager().registerEvents(this, this);
		registerCommands();
		registerEvents();
	}
	
	@Override
	public void onDisable(){
		
	}
	
	public void registerEvents(){
		new Interact(this);
		new ChatEvent(this);
	}
	
	public void registerCommands(){
		getCommand("editsign").setExecutor(new SignEdit());
	}
	
}
