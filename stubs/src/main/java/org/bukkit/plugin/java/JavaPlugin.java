// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import org.bukkit.Server;
import org.bukkit.command.Command;

public abstract class JavaPlugin{

	private Server server;

	/**
	 * Replaces Bukkit's loader; call before getCommand.
	 */
	public void enable(Server server){
		this.server = server;
		onEnable();
	}

	public Server getServer(){
		return server;
	}

	public Command getCommand(String name){
		return server.getCommand(name);
	}

	public void onEnable(){
	}

	public void onDisable(){
	}
}
