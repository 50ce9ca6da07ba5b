// Stand-in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.Map;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

	Map<String, Object> values;

	public FileConfiguration(InputStream defaults, File file) {
		values = new Yaml().load(defaults);
		try(Reader in = new FileReader(file)) {
			values.putAll(new Yaml().load(in));
		}catch(IOException e) {
			// No file yet, or none readable: the defaults stand.
		}
	}

	public boolean getBoolean(String key) {
		return Boolean.TRUE.equals(values.get(key));
	}

	public int getInt(String key) {
		return values.get(key) instanceof Number n ? n.intValue() : 0;
	}

	/**
	 * Keys stay flat here, whereas Bukkit reads dots in a key as nested section paths.
	 */
	public void set(String key, Object value) {
		values.put(key, value);
	}

	public void save(File file) {
		file.getParentFile().mkdirs();
		try(Writer out = new FileWriter(file)) {
			out.write(new Yaml().dumpAsMap(values));
		}catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
}
