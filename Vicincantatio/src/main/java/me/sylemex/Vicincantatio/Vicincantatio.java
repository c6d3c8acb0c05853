/*
 * Sets the plug-in up on enable: makes the data folder, creates the chat log file if absent,
 * copies the bundled config.yml out of the jar when none is on disk, loads it into the static
 * config, and registers the damage and chat listeners. Other classes read these static fields, so
 * onEnable has to run before any chat or damage event.
 */
package me.sylemex.Vicincantatio;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Properties;

import me.sylemex.Vicincantatio.Spells.Tueri;

import org.bukkit.event.Event;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.config.Configuration;

public class Vicincantatio extends JavaPlugin {
	// Each player's last chat message, kept in VicincantatioLog.
	public static Properties prop = new Properties();
	public static File VicincantatioLog;
	public static Configuration config;
	public static Tueri tueri;

	@Override
	public void onEnable() {
		getDataFolder().mkdirs();
		VicincantatioLog = new File(getDataFolder(), "Vicincantatio.log");
		File configFile = new File(getDataFolder(), "config.yml");
		try {
			VicincantatioLog.createNewFile();
			if (!configFile.exists()) {
				// Skipping the copy when the file exists keeps edits made on disk.
				Files.copy(getClass().getResourceAsStream("/config.yml"), configFile.toPath());
			}
		} catch (IOException ex) {
			ex.printStackTrace();
		}
		config = new Configuration(configFile);
		config.load();

		VicincantatioSpell.plugin = this;
		tueri = new Tueri();

		PluginManager pm = getServer().getPluginManager();
		pm.registerEvent(Event.Type.ENTITY_DAMAGE, new VicincantatioEntityListener(this), Event.Priority.Normal, this);
		pm.registerEvent(Event.Type.PLAYER_CHAT, new VicincantatioPlayerListener(), Event.Priority.Normal, this);
	}

	@Override
	public void onDisable() {
	}
}
