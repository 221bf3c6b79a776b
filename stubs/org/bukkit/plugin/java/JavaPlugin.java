// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.logging.Logger;
import org.bukkit.*;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin {
    private final PluginDescriptionFile description = new PluginDescriptionFile(getClass().getResourceAsStream("/plugin.yml"));
    private final Path configFile = Path.of("plugins", description.getString("name"), "config.yml");
    private final Map<String, Command> commands = new HashMap<>();
    private FileConfiguration config;

    public void onEnable() {}

    public PluginDescriptionFile getDescription() { return description; }

    /**
     * Uses the JDK global logger rather than a per-plugin logger.
     */
    public Logger getLogger() { return Bukkit.getLogger(); }

    public Server getServer() { return Bukkit.getServer(); }

    public Command getCommand(String name) {
        return description.get("commands." + name) == null ? null : commands.computeIfAbsent(name, Command::new);
    }

    public FileConfiguration getConfig() {
        if (config == null) reloadConfig();
        return config;
    }

    public void reloadConfig() {
        // Reads only one source; Bukkit loads the saved file and also sets the bundled config.yml
        // as defaults.
        try (InputStream input = Files.exists(configFile) ? Files.newInputStream(configFile) : getClass().getResourceAsStream("/config.yml")) {
            config = new FileConfiguration(input);
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    public void saveDefaultConfig() {
        try {
            Files.createDirectories(configFile.getParent());
            if (Files.notExists(configFile)) Files.copy(getClass().getResourceAsStream("/config.yml"), configFile);
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    public static class PluginDescriptionFile extends FileConfiguration {
        PluginDescriptionFile(InputStream input) { super(input); }

        public String getVersion() { return getString("version"); }
    }
}
