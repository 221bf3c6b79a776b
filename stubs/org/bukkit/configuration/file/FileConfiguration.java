// Bukkit stand-in.
package org.bukkit.configuration.file;

import java.io.InputStream;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    private final Object root;

    public FileConfiguration(InputStream input) { root = new Yaml().load(input); }

    public Object get(String path) {
        Object value = root;
        for (String key : path.split("\\.")) value = value instanceof Map<?, ?> map ? map.get(key) : null;
        return value;
    }

    public String getString(String path) { return Objects.toString(get(path), null); }

    public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }

    public List<String> getStringList(String path) {
        return get(path) instanceof List<?> values ? values.stream().map(String::valueOf).toList() : List.of();
    }

    public FileConfiguration options() { return this; }

    /**
     * Ignores the flag; Bukkit records it so defaults get copied into the config.
     */
    public void copyDefaults(boolean copyDefaults) {}
}
