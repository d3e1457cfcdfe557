// Stand-in for the Bukkit API.
package org.bukkit;

public enum Material{
	AIR, SIGN, SIGN_POST, WALL_SIGN, STAINED_GLASS_PANE, WOOL, BEDROCK
}
