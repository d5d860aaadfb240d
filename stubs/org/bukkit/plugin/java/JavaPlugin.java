// Stand-in for the plugin base.
package org.bukkit.plugin.java;

import java.io.*;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.Command;

public class JavaPlugin {
    private final YamlConfiguration description = resource("plugin.yml");
    private final File configFile = new File("plugins/" + description.getString("name"), "config.yml");
    private final Command command = new Command();
    private YamlConfiguration config;

    {
        reloadConfig();
    }

    private YamlConfiguration resource(String name) {
        return YamlConfiguration.loadConfiguration(new InputStreamReader(getClass().getResourceAsStream("/" + name)));
    }

    public YamlConfiguration getConfig() { return config; }

    public void reloadConfig() {
        config = configFile.exists() ? YamlConfiguration.loadConfiguration(configFile) : new YamlConfiguration();
        config.setDefaults(resource("config.yml"));
    }

    public void saveConfig() {
        configFile.getParentFile().mkdirs();
        try {
            config.save(configFile);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public Command getCommand(String name) {
        // Any listed name gets one shared Command; Bukkit gives each command its own.
        return description.contains("commands." + name) ? command : null;
    }
}
