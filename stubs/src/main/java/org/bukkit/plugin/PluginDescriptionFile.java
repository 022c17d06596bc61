// Stand-in for the Bukkit API.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public final class PluginDescriptionFile {
	private final Map<String, Object> yaml;

	/**
	 * Unlike Bukkit, this stub does not reject a file missing name, version or main.
	 */
	public PluginDescriptionFile(InputStream stream){
		yaml = new Yaml().load(stream);
	}

	public String getName(){
		return (String) yaml.get("name");
	}

	public String getVersion(){
		return yaml.get("version").toString();
	}

	public String getDescription(){
		return (String) yaml.get("description");
	}

	public String getMain(){
		return (String) yaml.get("main");
	}
}
