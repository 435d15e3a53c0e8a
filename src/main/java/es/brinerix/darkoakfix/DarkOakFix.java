/*
 * Bukkit plugin that cancels dark oak tree growth, either for every growth or only growth from
 * bone meal, depending on config flags. onEnable writes default config entries, caches them into
 * fields, then registers the grow listener, which reads only those cached fields. The reload
 * command re-reads the file and refreshes the cache, so edits apply without a restart.
 */
package es.brinerix.darkoakfix;

import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.TreeType;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.world.StructureGrowEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class DarkOakFix extends JavaPlugin implements Listener {

	Logger log;
	/**
	 * Cached config values, refreshed only by storeConfiguration.
	 */
	boolean disableAll, disableMeal, sendMsg;
	String msg;

	@Override
	public void onEnable() {
		log = getLogger();
		log.info("[DarkOakFix] Enabled");
		loadConfiguration();
		getServer().getPluginManager().registerEvents(this, this);
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Senders lacking both the permission and op fall through to false, the same result as an
		// unmatched command.
		if (cmd.getName().equalsIgnoreCase("dofreload") && (sender.hasPermission("dof.reload") || sender.isOp())) {
			this.reloadConfig();
			this.storeConfiguration();
			if (sender instanceof Player) {
				sender.sendMessage(
						ChatColor.translateAlternateColorCodes('&', "&6&l[DarkOakFix] &9&lReloaded from config"));
			} else {
				sender.sendMessage("[DarkOakFix] Reloaded from config");
			}
			return true;
		}
		return false;
	}

	public void loadConfiguration() {
		getConfig().addDefault("config.DisableAllDarkOakGrow", false);
		getConfig().addDefault("config.DisableAllDarkOakGrowFromMeal", true);
		getConfig().addDefault("config.SendMessageToPlayer", true);
		getConfig().addDefault("config.MessageToPlayer",
				"&6&l[Alert] &9&oDarkOak cant be grow from meal temporaly!");
		// Copying defaults then saving adds missing keys to the file without overwriting values
		// already set.
		getConfig().options().copyDefaults(true);
		saveConfig();
		this.storeConfiguration();
	}

	private void storeConfiguration() {
		disableAll = getConfig().getBoolean("config.DisableAllDarkOakGrow");
		disableMeal = getConfig().getBoolean("config.DisableAllDarkOakGrowFromMeal");
		sendMsg = getConfig().getBoolean("config.SendMessageToPlayer");
		// Colour codes are translated once here rather than on every event.
		msg = ChatColor.translateAlternateColorCodes('&', getConfig().getString("config.MessageToPlayer"));
	}

	@Override
	public void onDisable() {
		log.info("[DarkOakFix] Disabled");
	}

	@EventHandler
	public void onGrowOak(StructureGrowEvent event) {
		// With both flags off nothing can be cancelled, so the species check is skipped.
		if (!disableAll && !disableMeal) {
			return;
		}
		// With disableAll false and disableMeal true, natural sapling growth passes while bone
		// meal growth is cancelled.
		if (event.getSpecies().equals(TreeType.DARK_OAK)
				&& (disableAll || (disableMeal && event.isFromBonemeal()))) {
			// Players with the bypass permission may grow dark oak regardless of the message setting
			if (event.getPlayer() != null && event.getPlayer().isOnline()
					&& event.getPlayer().hasPermission("dof.bypass")) {
				return;
			}
			// Growth with no player, such as natural growth, is cancelled silently.
			if (sendMsg && event.getPlayer() != null && event.getPlayer().isOnline()) {
				event.getPlayer().sendMessage(msg);
			}
			event.setCancelled(true);
		}
	}
}
