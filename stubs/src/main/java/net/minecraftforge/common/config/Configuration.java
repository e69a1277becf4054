// Stand-in for Forge 1.12.2: only what Item Decay uses.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A settings file in a plain format of the stand-in's own: "# comment" lines and "category.name=value"
 * lines, a list's values joined by commas. Values read replace the defaults; save() writes every value
 * asked for.
 */
public class Configuration {
    private final File file;
    private final Map<String, String> read = new LinkedHashMap<>();
    private final Map<String, String> asked = new LinkedHashMap<>();

    public Configuration(File file) {
        this.file = file;
        try {
            if (file.exists())
                for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8))
                    if (!line.startsWith("#") && line.indexOf('=') > 0)
                        read.put(line.substring(0, line.indexOf('=')).trim(), line.substring(line.indexOf('=') + 1).trim());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private String get(String name, String category, String defaultValue, String comment) {
        String key = category + "." + name;
        String value = read.getOrDefault(key, defaultValue);
        asked.put(key, "# " + comment + "\n" + key + "=" + value + "\n");
        return value;
    }

    /** A value that is no number gives the default; others are held within min and max. */
    public int getInt(String name, String category, int defaultValue, int minValue, int maxValue, String comment) {
        try {
            return Math.max(minValue, Math.min(maxValue, Integer.parseInt(get(name, category, String.valueOf(defaultValue), comment))));
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public boolean getBoolean(String name, String category, boolean defaultValue, String comment) {
        // A value that is neither true nor false gives false here; Forge gives the default.
        return Boolean.parseBoolean(get(name, category, String.valueOf(defaultValue), comment));
    }

    public String[] getStringList(String name, String category, String[] defaultValue, String comment) {
        String value = get(name, category, String.join(",", defaultValue), comment);
        return value.isEmpty() ? new String[0] : value.split("\\s*,\\s*");
    }

    public void save() {
        try {
            file.getAbsoluteFile().getParentFile().mkdirs();
            Files.write(file.toPath(), String.join("", asked.values()).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
