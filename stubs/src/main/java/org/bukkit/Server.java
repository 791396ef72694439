// Stand-in for the Minecraft server behind the Bukkit API: players, plugins, commands, services, scheduler, scoreboards.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.ScoreboardManager;

public class Server {
    private final Map<String, Player> players = new LinkedHashMap<>();
    private final List<JavaPlugin> plugins = new ArrayList<>();
    private final Map<String, Command> commands = new HashMap<>();
    /**
     * Only this one world exists and none can be added, while a Bukkit server can load and create
     * more.
     */
    private final List<World> worlds = Collections.singletonList(new World("world"));
    private final PluginManager pluginManager = new PluginManager();
    private final ServicesManager servicesManager = new ServicesManager();
    private final BukkitScheduler scheduler = new BukkitScheduler();
    private final ScoreboardManager scoreboardManager = new ScoreboardManager();
    private final ConsoleCommandSender console = new ConsoleCommandSender();
    private boolean echo;

    /** The new server becomes the one that Bukkit's static methods reach. */
    public Server() { Bukkit.server = this; }

    /** Reads plugin.yml from the loader, creates its main class and enables it, as a server loads a plugin jar. */
    public JavaPlugin loadPlugin(ClassLoader loader) throws Exception {
        Map<String, String> description = new HashMap<>();
        // Each line with a colon is split at its first colon into key and value; no YAML structure
        // is parsed, unlike Bukkit's plugin loader.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(loader.getResource("plugin.yml").openStream(), StandardCharsets.UTF_8))) {
            reader.lines().filter(line -> line.contains(":")).forEach(line -> description.put(line.substring(0, line.indexOf(':')).trim(), line.substring(line.indexOf(':') + 1).trim()));
        }
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main"), true, loader).getDeclaredConstructor().newInstance();
        plugin.init(this, description.get("name"), description.get("version"));
        plugins.add(plugin);
        plugin.onEnable();
        return plugin;
    }

    public void disablePlugins() {
        for (JavaPlugin plugin : plugins) {
            plugin.onDisable();
            pluginManager.unregisterAll(plugin);
            scheduler.cancelTasks(plugin);
        }
        plugins.clear();
    }

    public Player join(String name, int ping) { return join(new CraftPlayer(name, ping)); }

    public Player join(Player player) {
        players.put(player.getName().toLowerCase(), player);
        return player;
    }

    public void quit(Player player) {
        player.closeInventory();
        pluginManager.callEvent(new PlayerQuitEvent(player));
        players.remove(player.getName().toLowerCase());
        player.setOnline(false);
    }

    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.replaceFirst("^/", "").trim().split(" +");
        Command command = commands.get(words[0].toLowerCase());
        if (command == null) {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
            return false;
        }
        command.execute(sender, words[0], java.util.Arrays.copyOfRange(words, 1, words.length));
        return true;
    }

    /**
     * Time passes only through this call; a real server ticks on its own twenty times a second.
     */
    public void tick(int ticks) { for (int i = 0; i < ticks; i++) scheduler.tick(); }
    public void setEcho(boolean echo) { this.echo = echo; }
    /** Prints what a player or the console receives, when the server runs from its console. */
    public void echo(String name, String message) { if (echo) System.out.println("[" + name + "] " + message); }

    public List<JavaPlugin> getPlugins() { return plugins; }
    public Map<String, Command> getCommands() { return commands; }
    public Collection<Player> getOnlinePlayers() { return new ArrayList<>(players.values()); }
    public Player getPlayerExact(String name) { return players.get(name.toLowerCase()); }
    public Player getPlayer(UUID uuid) { return players.values().stream().filter(player -> player.getUniqueId().equals(uuid)).findFirst().orElse(null); }
    public List<World> getWorlds() { return worlds; }
    public PluginManager getPluginManager() { return pluginManager; }
    public ServicesManager getServicesManager() { return servicesManager; }
    public BukkitScheduler getScheduler() { return scheduler; }
    public ScoreboardManager getScoreboardManager() { return scoreboardManager; }
    public ConsoleCommandSender getConsoleSender() { return console; }
}
