// Stand-in for the Bukkit API and the server.
package org.bukkit.plugin.java;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public abstract class JavaPlugin {
	public final Map<String, Object> file = new HashMap<>();
	private Map<String, Object> config;
	private Listener listener;

	public abstract void onEnable();
	public abstract void onDisable();
	public abstract boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);

	public Logger getLogger() {
		return Logger.getLogger(getClass().getName());
	}

	public JavaPlugin getServer() {
		return this;
	}

	public JavaPlugin getPluginManager() {
		return this;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		this.listener = listener;
	}

	public void callEvent(Object event) throws ReflectiveOperationException {
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class)) {
				method.invoke(listener, event);
			}
		}
	}

	public JavaPlugin getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return this;
	}

	public JavaPlugin options() {
		return this;
	}

	public void copyDefaults(boolean value) {
	}

	/**
	 * Defaults enter the values directly, whatever copyDefaults says.
	 */
	public void addDefault(String path, Object value) {
		config.putIfAbsent(path, value);
	}

	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(config.get(path));
	}

	public String getString(String path) {
		return (String) config.get(path);
	}

	public void reloadConfig() {
		config = new HashMap<>(file);
	}

	public void saveConfig() {
		file.putAll(config);
	}
}
