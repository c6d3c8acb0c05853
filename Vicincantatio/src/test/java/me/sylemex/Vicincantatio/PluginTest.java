/*
 * Sets up every test: the plug-in runs from a temporary data folder, and each test starts from the
 * config.yml that onEnable put there.
 */
package me.sylemex.Vicincantatio;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import me.sylemex.Vicincantatio.Spells.Tueri;

import org.bukkit.craftbukkit.CraftWorld;
import org.bukkit.craftbukkit.Main;
import org.bukkit.craftbukkit.entity.CraftPlayer;
import org.bukkit.util.config.Configuration;
import org.junit.Before;
import org.junit.BeforeClass;

/**
 * The plug-in enabled once, as the host does it; each test gets a new world and a new Tueri, whose
 * cooldown is shared.
 */
public abstract class PluginTest {
	static File dataFolder;

	@BeforeClass
	public static void enable() throws IOException {
		// dataFolder is static and shared by every subclass, so this check stops a second enable
		// when several test classes run in one JVM.
		if (dataFolder == null) {
			dataFolder = Files.createTempDirectory("Vicincantatio").toFile();
			Main.enable(new Vicincantatio(), dataFolder);
		}
	}

	@Before
	public void reset() throws IOException {
		Main.server.world = new CraftWorld();
		Vicincantatio.tueri = new Tueri();
		config(new String(Files.readAllBytes(new File(dataFolder, "config.yml").toPath())));
	}

	/**
	 * Writes the text to test.yml and points Vicincantatio.config at it; keys left out fall back
	 * to each getter's default, e.g. food_enabled to true.
	 */
	static void config(String settings) throws IOException {
		File file = new File(dataFolder, "test.yml");
		Files.write(file.toPath(), settings.getBytes());
		Vicincantatio.config = new Configuration(file);
		Vicincantatio.config.load();
	}

	static CraftWorld world() {
		return Main.server.world;
	}

	static CraftPlayer chat(String name, String message) throws InterruptedException {
		Main.command(name + ": " + message);
		return Main.server.getPlayer(name);
	}
}
