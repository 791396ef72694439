// Stand-in for the Bukkit API: the base class of a plugin that the server loads from its plugin.yml.
package org.bukkit.plugin.java;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Server;

public abstract class JavaPlugin {
    private Server server;
    private String name, version;

    /** Called by the server that loads the plugin, before onEnable. */
    public final void init(Server server, String name, String version) { this.server = server; this.name = name; this.version = version; }

    public static <T extends JavaPlugin> T getPlugin(Class<T> clazz) {
        return Bukkit.getServer().getPlugins().stream().filter(clazz::isInstance).map(clazz::cast).findFirst()
                .orElseThrow(() -> new IllegalStateException(clazz.getName() + " is not loaded by the server"));
    }

    public Server getServer() { return server; }
    public String getName() { return name; }
    public String getVersion() { return version; }
    public Logger getLogger() { return Logger.getLogger(name); }
    public void onEnable() {}
    public void onDisable() {}
}
