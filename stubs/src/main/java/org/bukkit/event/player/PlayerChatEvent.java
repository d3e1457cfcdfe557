// Stand-in for the Bukkit API.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerChatEvent{

	private final Player player;
	private final String message;
	private boolean cancelled;

	public PlayerChatEvent(Player player, String message){
		this.player = player;
		this.message = message;
	}

	public Player getPlayer(){
		return player;
	}

	public String getMessage(){
		return message;
	}

	public boolean isCancelled(){
		return cancelled;
	}

	/**
	 * Cancelling only sets a flag; Bukkit then suppresses the message.
	 */
	public void setCancelled(boolean cancelled){
		this.cancelled = cancelled;
	}
}
