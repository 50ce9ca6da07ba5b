/*
 * Repeating task body that performs the same sweep as AntiOP.RunCheck, through the plugin's
 * logger, prefix and config.
 */
package Lorsaza.Modding.OPBan.Main;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class OPChecker implements Runnable {

	public AntiOP plugin;
	/**
	 * Id of the repeating task, set by AntiOP.onEnable.
	 */
	public static int taskID;
	
	int removed;
	
	public OPChecker(AntiOP plugin) {
		this.plugin = plugin;
	}
	
	@Override
	public void run() {
		plugin.log.info("Beginning Automatic Check of Players...");
		for(Player p : plugin.getServer().getOnlinePlayers()) {
			if(p.isOp()) {
				p.getServer().dispatchCommand(p, "deop " + p.getName());
				p.sendMessage(ChatColor.AQUA + "[" + ChatColor.DARK_GREEN + plugin.Prefix + ChatColor.AQUA + "]" + ChatColor.RED + " Detected OP, removing.");
				removed++;
				// The plugin's shared config is used, so this task and RunCheck add to one
				// Players_Caught value.
				plugin.getConfig().set("Players_Caught", plugin.getConfig().getInt("Players_Caught") + 1);
				plugin.saveConfig();
			}
		}
		plugin.log.info("Check has been completed. Removed " + removed + " player(s) from being OP.");
		removed = 0;
	}
}
