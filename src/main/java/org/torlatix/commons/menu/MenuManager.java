/*
 * Connects chest menus to server events. Showing a menu records it in openMenus under the player's
 * UUID. Clicks reach the button of the clicked slot through the top inventory's MenuHolder. A
 * close removes the player's entry and runs the menu's close callback. loadAll must run once, both
 * to register these handlers and to start the one-second rebuild of menus that have refresh on.
 */
package org.torlatix.commons.menu;

import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.java.JavaPlugin;
import org.torlatix.commons.menu.button.Button;
import org.torlatix.commons.menu.button.ClickInformation;

/**
 * Handles clicks in menus and their closing, and rebuilds the open menus that refresh.
 */
public class MenuManager implements Listener {

    /**
     * The menu each player has open. ChestMenu.show puts it here after opening it.
     */
    public static final Map<UUID, Menu> openMenus = new ConcurrentHashMap<>();

    private final JavaPlugin plugin;

    public MenuManager(JavaPlugin plugin) {
        this.plugin = plugin;
    }

    public void loadAll() {
        plugin.getServer().getPluginManager().registerEvents(this, plugin);
        // Once a second, open menus with refresh on are built again from their buttons.
        plugin.getServer().getScheduler().runTaskTimer(plugin,
                () -> openMenus.values().stream().filter(Menu::isRefresh).forEach(Menu::buildInventory), 20L, 20L);
    }

    @EventHandler
    public void onClick(InventoryClickEvent event) {
        Inventory top = event.getView().getTopInventory();
        // Only clicks in a menu's own slots count. A raw slot at or beyond the top inventory's
        // size lies in the player's inventory below, and a negative one is outside the window, so
        // both pass through untouched.
        if (!(top.getHolder() instanceof MenuHolder) || event.getRawSlot() < 0 || event.getRawSlot() >= top.getSize()) return;

        Menu menu = ((MenuHolder) top.getHolder()).getMenu();
        Optional<Button> button = menu.getButton(event.getRawSlot());

        // Items stay in their slots unless the button there is movable.
        event.setCancelled(!button.map(Button::isMovable).orElse(false));
        // The callback receives the clicker and a ClickInformation with the menu, the button and
        // the click type. An empty slot runs nothing and stays cancelled.
        button.ifPresent(clicked -> clicked.getCallback().ifPresent(callback -> callback.onClick((Player) event.getWhoClicked(),
                new ClickInformation(menu, clicked, event.getClick()))));
    }

    @EventHandler
    public void onClose(InventoryCloseEvent event) {
        // When one menu replaces another, the one left is still stored here, so its callback runs.
        Menu menu = openMenus.remove(event.getPlayer().getUniqueId());
        if (menu != null) menu.getCloseCallback().ifPresent(callback -> callback.onClose(menu, (Player) event.getPlayer()));
    }
}
