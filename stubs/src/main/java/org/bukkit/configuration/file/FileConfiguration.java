// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final FileConfigurationOptions options = new FileConfigurationOptions();
	private final Map<String, Object> defaults;
	private final Map<String, Object> values;
	private final File file;

	public FileConfiguration(File file, InputStream defaults) throws IOException {
		this.file = file;
		this.defaults = new Yaml().load(defaults);
		values = file.exists() ? new Yaml().load(new String(Files.readAllBytes(file.toPath()))) : new LinkedHashMap<>();
	}

	public FileConfigurationOptions options(){
		return options;
	}

	public String getString(String path){
		// Only top-level keys are looked up here; Bukkit also resolves dotted paths into nested
		// sections.
		Object value = values.getOrDefault(path, defaults.get(path));
		return value == null ? null : value.toString();
	}

	public void save() throws IOException {
		if(options.copyDefaults){
			defaults.forEach(values::putIfAbsent);
		}
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), new Yaml().dumpAsMap(values).getBytes());
	}
}
