// Stand-in for Bukkit: plugins/NAME/config.yml, with whole keys as paths.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	final File file;
	final Map<String, Object> values = new LinkedHashMap<>(), defaults = new LinkedHashMap<>();

	public FileConfiguration(String plugin) {
		file = new File("plugins/" + plugin + "/config.yml");
		try (Reader in = new FileReader(file)) {
			values.putAll(new Yaml().load(in));
		} catch (IOException e) {} // no file yet
	}

	public void addDefault(String path, Object value) { defaults.put(path, value); }
	public FileConfiguration options() { return this; }
	public void copyDefaults(boolean copy) { if (copy) defaults.forEach(values::putIfAbsent); }
	/**
	 * Defaults count only after copyDefaults, whereas Bukkit's getters fall back to defaults even
	 * without it.
	 */
	public String getString(String path) { return Objects.toString(values.get(path), null); }
	public List<Object> getList(String path) { return (List<Object>) values.get(path); }
	public void set(String path, Object value) { values.put(path, value); }

	public void save() {
		file.getParentFile().mkdirs();
		try (Writer out = new FileWriter(file)) {
			new Yaml().dump(values, out);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
