/*
 * Wraps one Bukkit listener for a SmartInventory; InventoryManager registers it when the inventory
 * opens and unregisters it on close.
 */
package org.torlatix.commons.utils.inventory;

import org.bukkit.event.Listener;

/**
 * Holds a listener that hears the server's events while its inventory is open.
 */
public class InventoryListener<T extends Listener> {

    private final T listener;

    public InventoryListener(T listener) {
        this.listener = listener;
    }

    public T getListener() {
        return listener;
    }
}
