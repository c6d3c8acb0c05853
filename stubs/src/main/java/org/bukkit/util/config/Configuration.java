// Stand-in of the game server, not the real one.
package org.bukkit.util.config;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.Properties;

// The settings file's "key: value" lines.
public class Configuration {
	private final File file;
	private final Properties values = new Properties();

	public Configuration(File file) {
		this.file = file;
	}

	public void load() {
		try (Reader reader = new FileReader(file)) {
			// Parsed as properties; Bukkit parses YAML.
			values.load(reader);
		} catch (IOException ex) {
			ex.printStackTrace();
		}
	}

	public boolean getBoolean(String key, boolean def) {
		String value = values.getProperty(key);
		return value == null ? def : Boolean.parseBoolean(value.trim());
	}
}
