/*
 * Plugin entry point that, only when the server is in online mode, writes the default config and
 * registers the listener. It then either schedules a repeating operator sweep or runs one sweep at
 * once. RunCheck deops each online operator, messages them and increments the saved Players_Caught
 * count.
 */
package Lorsaza.Modding.OPBan.Main;

import Lorsaza.Modding.OPBan.Listener.PlayerListener;

import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class AntiOP extends JavaPlugin{
	
	Logger log = Logger.getLogger("Minecraft");
	
	String Prefix = "[AntiOP]";
	
	/**
	 * Counts deops within a single RunCheck call; it is reset at the end so each log line reports
	 * only that sweep.
	 */
	int removed;
	
	public void onEnable() {
		
		// In offline mode nothing is registered or scheduled; only the messages are logged.
		if(!getServer().getOnlineMode()) {
			log.info(Prefix + " Support the Developer! You must purchase the game to use this plugin.");
			onDisable();
		}else {
			saveDefaultConfig();
			
			getServer().getPluginManager().registerEvents(new PlayerListener(this), this);
			
			log.info(Prefix + " Starting Checking.");
			
			if(getConfig().getBoolean("RunCheck_Automatically")) {
				// The first run comes after 1200 ticks, then every 1180 ticks; the task id is kept
				// in OPChecker's static field.
				OPChecker.taskID = getServer().getScheduler().scheduleSyncRepeatingTask(this, new OPChecker(this), 1200L, 1180L);
			}else {
				RunCheck();
			}
	
			log.info(Prefix + " Enabled.");
		}
	}
	
	public void onDisable() {
		
		log.info(Prefix + " Disabled.");
		
	}
	
	public void RunCheck() {
		log.info("Beginning Automatic Check of Players...");
		for(Player p : getServer().getOnlinePlayers()) {
			if(p.isOp()) {
				// The command is dispatched with the player as sender, so it runs under that
				// player's own rights.
				p.getServer().dispatchCommand(p, "deop " + p.getName());
				p.sendMessage(ChatColor.AQUA + "[" + ChatColor.DARK_GREEN + Prefix + ChatColor.AQUA + "]" + ChatColor.RED + " Detected OP, removing.");
				removed++;
				getConfig().set("Players_Caught", getConfig().getInt("Players_Caught") + 1);
				// Saving happens after each catch, so the file is written once per deopped player.
				saveConfig();
			}
		}
		log.info("Check has been completed. Removed " + removed + " player(s) from being OP.");
		removed = 0;
	}
	
}
