// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Map;
import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {

	Server server;
	File file;
	FileConfiguration config;

	public static JavaPlugin load(Server server, File jar) throws Exception {
		ClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, JavaPlugin.class.getClassLoader());
		Map<String, String> yml = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass(yml.get("main")).getConstructor().newInstance();
		plugin.server = server;
		plugin.file = new File("plugins/" + yml.get("name"), "config.yml");
		return plugin;
	}

	public Server getServer() {
		return server;
	}

	public FileConfiguration getConfig() {
		if(config == null) {
			config = new FileConfiguration(getClass().getResourceAsStream("/config.yml"), file);
		}
		return config;
	}

	public void saveConfig() {
		getConfig().save(file);
	}

	/**
	 * Bukkit copies the jar's config.yml as it is, while this stub writes the loaded values out as
	 * YAML.
	 */
	public void saveDefaultConfig() {
		if(!file.exists()) {
			saveConfig();
		}
	}

	public void onEnable() {
	}

	public void onDisable() {
	}
}
