/*
 * Tracks each player's open SmartInventory and its contents in two maps under the player's UUID.
 * setInventory fills both maps and onClose empties them. init must run once to register the
 * handlers and start the per-tick task that calls each provider's update. An inventory's own
 * listener is registered along with it and unregistered when it closes.
 */
package org.torlatix.commons.utils.inventory;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.HandlerList;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.torlatix.commons.utils.inventory.content.InventoryContents;

/**
 * Knows which SmartInventory each player has open, updates it every tick and guards its clicks.
 */
public class InventoryManager implements Listener {

    private final JavaPlugin plugin;
    private final Map<UUID, SmartInventory> inventories = new HashMap<>();
    private final Map<UUID, InventoryContents> contents = new HashMap<>();

    public InventoryManager(JavaPlugin plugin) {
        this.plugin = plugin;
    }

    public void init() {
        plugin.getServer().getPluginManager().registerEvents(this, plugin);
        // Looping over a copy lets an update open or close an inventory, which changes the map,
        // without breaking the loop.
        plugin.getServer().getScheduler().runTaskTimer(plugin, () -> new HashMap<>(inventories).forEach((uuid, inventory) ->
                inventory.getProvider().update(plugin.getServer().getPlayer(uuid), contents.get(uuid))), 1L, 1L);
    }

    /**
     * The inventory's listener hears the server's events from now until the player closes it.
     */
    public void setInventory(Player player, SmartInventory inventory, InventoryContents inventoryContents) {
        inventories.put(player.getUniqueId(), inventory);
        contents.put(player.getUniqueId(), inventoryContents);
        if (inventory.getListener() != null)
            plugin.getServer().getPluginManager().registerEvents(inventory.getListener().getListener(), plugin);
    }

    @EventHandler
    public void onClick(InventoryClickEvent event) {
        SmartInventory inventory = inventories.get(event.getWhoClicked().getUniqueId());
        // Cancels every click by such a player, in the menu or in their own inventory below,
        // unless the inventory is clickable.
        if (inventory != null && !inventory.isClickable()) event.setCancelled(true);
    }

    @EventHandler
    public void onClose(InventoryCloseEvent event) {
        UUID uuid = event.getPlayer().getUniqueId();
        SmartInventory inventory = inventories.remove(uuid);
        contents.remove(uuid);
        if (inventory != null && inventory.getListener() != null) HandlerList.unregisterAll(inventory.getListener().getListener());
    }
}
