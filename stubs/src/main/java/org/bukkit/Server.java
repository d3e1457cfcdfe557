// Stand-in for the Minecraft server: loads the plugin by its plugin.yml and takes one player's actions from the console.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server{

	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Command> commands = new HashMap<>();
	private final Map<String, Block> blocks = new HashMap<>();

	public void load(File plugin) throws Exception{
		URLClassLoader loader = new URLClassLoader(new URL[]{plugin.toURI().toURL()}, getClass().getClassLoader());
		Map<String, Object> description = new Yaml().load(loader.findResource("plugin.yml").openStream());
		for(Object name : ((Map<?, ?>) description.get("commands")).keySet()){
			commands.put((String) name, new Command((String) name));
		}
		JavaPlugin main = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		main.enable(this);
	}

	public PluginManager getPluginManager(){
		return pluginManager;
	}

	public Command getCommand(String name){
		return commands.get(name);
	}

	public Block getBlockAt(int x, int y, int z){
		return blocks.computeIfAbsent(x + " " + y + " " + z, key -> new Block(Material.AIR));
	}

	public void setBlockAt(int x, int y, int z, Material type){
		blocks.put(x + " " + y + " " + z, new Block(type));
	}

	/**
	 * Ignores owner and accepts any size, whereas Bukkit requires a multiple of 9.
	 */
	public Inventory createInventory(Object owner, int size, String title){
		return new Inventory(size, title);
	}

	/**
	 * An unknown command name throws NullPointerException here, whereas Bukkit's dispatchCommand
	 * returns false.
	 */
	public boolean dispatchCommand(CommandSender sender, String commandLine){
		String[] words = commandLine.split(" ");
		return commands.get(words[0]).execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	public PlayerChatEvent chat(Player player, String message) throws Exception{
		PlayerChatEvent event = new PlayerChatEvent(player, message);
		pluginManager.callEvent(event);
		if(!event.isCancelled()){
			System.out.println("<player> " + message);
		}
		return event;
	}

	public void use(Player player) throws Exception{
		pluginManager.callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, player.getTargetBlock(null, 5)));
	}

	public InventoryClickEvent click(Player player, int slot) throws Exception{
		Inventory menu = player.openInventory;
		InventoryClickEvent event = new InventoryClickEvent(player, menu, menu.items[slot]);
		pluginManager.callEvent(event);
		return event;
	}

	public static void main(String[] args) throws Exception{
		System.setOut(new PrintStream(System.out, true, "UTF-8"));
		Server server = new Server();
		server.load(new File(args[0]));
		Player player = new Player(server);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for(String line; (line = in.readLine()) != null;){
			String[] w = line.split(" ");
			try{
				switch(line.startsWith("/") ? "/" : w[0]){
					case "/":
						server.dispatchCommand(player, line.substring(1));
						break;
					case "perm":
						player.permissions.add(w[1]);
						break;
					case "set":
						server.setBlockAt(Integer.parseInt(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3]), Material.valueOf(w[4]));
						break;
					case "tp":
						player.x = Integer.parseInt(w[1]);
						player.y = Integer.parseInt(w[2]);
						player.z = Integer.parseInt(w[3]);
						break;
					case "use":
						server.use(player);
						break;
					case "click":
						server.click(player, Integer.parseInt(w[1]));
						break;
					default:
						server.chat(player, line);
				}
			}catch(Exception e){
				System.out.println(e);
			}
		}
	}
}
