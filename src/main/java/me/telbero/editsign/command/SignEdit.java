/*
 * Handles the editsign command, with which a player who has the use permission toggles their own
 * entry in the shared edit list. The interact listener checks that list before it opens the sign
 * menu, and any argument only prints the syntax hint.
 */
package me.telbero.editsign.command;

import me.telbero.editsign.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SignEdit implements CommandExecutor{

	@SuppressWarnings("null")
	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		// Only players can be in the edit list, so other senders are rejected by returning false.
		if(!(cs instanceof Player)){
			return false;
		}
		Player p = (Player) cs;
		
		// Without the permission the player gets a message and the method falls through to return
		// false.
		if(!p.hasPermission("editsign.edit.use")){
			p.sendMessage(Main.NoPermission);
		}else{
			if(cmd.getName().equalsIgnoreCase("editsign")){
				if(args.length == 0){
					if(Main.edit.contains(p)){
						Main.edit.remove(p);
						p.sendMessage(Main.Prefix + "§c- Disabled");
						return true;
					}else{
						Main.edit.add(p);
						p.sendMessage(Main.Prefix + "§a- Enabled");
						return true;
					}
				}else{
					p.sendMessage(Main.Prefix + "§cSyntax: /editsign");
					return true;
				}
			}else{
				return false;
			}
		}
		return false;
	}

}
