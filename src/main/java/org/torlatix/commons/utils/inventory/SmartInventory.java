/*
 * Describes an inventory menu, built with Lombok's builder, and opens it. The provider fills a
 * fresh InventoryContents, the player sees the inventory, and then the manager takes over updates,
 * the click guard and the listener.
 */
package org.torlatix.commons.utils.inventory;

import lombok.Builder;
import lombok.Getter;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.torlatix.commons.utils.inventory.content.InventoryContents;
import org.torlatix.commons.utils.inventory.content.InventoryProvider;

@Getter
@Builder
public class SmartInventory {

    private final InventoryType type;
    private final int rows, columns;
    private final InventoryProvider provider;
    private final InventoryManager manager;
    private final InventoryListener<? extends Listener> listener;
    private final boolean clickable;
    private final String title;

    /**
     * Opens a new inventory of rows x columns slots, filled by the provider's init, and hands it
     * to the manager.
     */
    public Inventory open(Player player) {
        // The inventory has no holder, and its size is rows times columns; for example, 6 rows of
        // 9 give 54 slots.
        Inventory inventory = Bukkit.createInventory(null, rows * columns, title);
        InventoryContents contents = new InventoryContents(inventory, columns);

        // Filling before opening means the player never sees the empty inventory.
        provider.init(player, contents);
        player.openInventory(inventory);
        // Tracked after opening, so closing the previous inventory does not drop this one.
        manager.setInventory(player, this, contents);
        return inventory;
    }

    public static class SmartInventoryBuilder {

        /**
         * Sets rows and columns together on the Lombok-generated builder, whose fields this class
         * shares.
         */
        public SmartInventoryBuilder size(int rows, int columns) {
            this.rows = rows;
            this.columns = columns;
            return this;
        }
    }
}
