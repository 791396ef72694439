// Stand-in for the Bukkit API (no registry here serves it): static access to the running stand-in server.
package org.bukkit;

import java.util.Collection;
import java.util.List;
import java.util.UUID;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.ScoreboardManager;

public final class Bukkit {
    /**
     * Each new Server replaces this, while Bukkit.setServer refuses to set a second server.
     */
    static Server server;

    public static Server getServer() { return server; }
    public static PluginManager getPluginManager() { return server.getPluginManager(); }
    public static BukkitScheduler getScheduler() { return server.getScheduler(); }
    public static ScoreboardManager getScoreboardManager() { return server.getScoreboardManager(); }
    public static Collection<Player> getOnlinePlayers() { return server.getOnlinePlayers(); }
    public static Player getPlayer(UUID uuid) { return server.getPlayer(uuid); }
    public static Player getPlayerExact(String name) { return server.getPlayerExact(name); }
    public static List<World> getWorlds() { return server.getWorlds(); }
    public static Inventory createInventory(InventoryHolder holder, int size, String title) { return new Inventory(holder, size, title); }
}
