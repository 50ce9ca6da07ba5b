/*
 * Bukkit event handlers that, depending on config flags, cancel commands, movement, chat, block
 * placing and block breaking by operator players. They also start the plugin's operator sweep on
 * commands, joins and quits. Each handler reads its flag from the plugin's config on every event.
 */
package Lorsaza.Modding.OPBan.Listener;

import Lorsaza.Modding.OPBan.Main.AntiOP;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerListener implements Listener{

	private AntiOP plugin;
	
	public PlayerListener(AntiOP plug) {
		this.plugin = plug;
	}
	
	@EventHandler
	public void CheckOnCommand(PlayerCommandPreprocessEvent e) {
		// The operator test comes first, so non-operators never cause a config lookup; cancelling
		// stops the command from being executed.
		if(e.getPlayer().isOp() && plugin.getConfig().getBoolean("Block_Command_If_OP")) {
			e.setCancelled(true);
		}
		// This runs whether or not the command was cancelled, so an operator's blocked command
		// still triggers the sweep that deops every online operator.
		if(plugin.getConfig().getBoolean("RunCheck_Before_Every_Command")) {
			plugin.RunCheck();
		}
	}
	
	@EventHandler
	public void CheckOnLogin(PlayerJoinEvent e) {
		if(plugin.getConfig().getBoolean("RunCheck_On_Login")) {
			plugin.RunCheck();
		}
	}
	
	@EventHandler
	public void CheckOnLogout(PlayerQuitEvent e) {
		if(plugin.getConfig().getBoolean("RunCheck_On_Disconnect")) {
			plugin.RunCheck();
		}
	}
	
	@EventHandler
	public void CheckOnMovement(PlayerMoveEvent e) {
		// Cancelling a move event keeps the player at their previous position; the event fires for
		// each small movement, so this check runs very often.
		if(e.getPlayer().isOp() && plugin.getConfig().getBoolean("Block_Movement_If_OP")) {
			e.setCancelled(true);
		}
	}
	
	@EventHandler
	public void CheckOnChat(PlayerChatEvent e) {
		if(e.getPlayer().isOp() && plugin.getConfig().getBoolean("Block_Chat_If_OP")) {
			e.setCancelled(true);
		}
	}
	
	@EventHandler
	public void CheckOnBlockPlace(BlockPlaceEvent e) {
		if(e.getPlayer().isOp() && plugin.getConfig().getBoolean("Block_BlockPlace_If_OP")) {
			e.setCancelled(true);
		}
	}
	
	@EventHandler
	public void CheckOnBlockBreak(BlockBreakEvent e) {
		if(e.getPlayer().isOp() && plugin.getConfig().getBoolean("Block_BlockBreak_If_OP")) {
			e.setCancelled(true);
		}
	}
	
}
