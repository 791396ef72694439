/*
 * Maps a row and column onto the flat slot index of a Bukkit inventory.
 */
package org.torlatix.commons.utils.inventory.content;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/**
 * The slots of an opened inventory, by row and column.
 */
public class InventoryContents {

    private final Inventory inventory;
    private final int columns;

    public InventoryContents(Inventory inventory, int columns) {
        this.inventory = inventory;
        this.columns = columns;
    }

    public void set(int row, int column, ItemStack item) {
        // With 9 columns, row 2 column 3 is slot 21, and a column past the last spills into the
        // next row.
        inventory.setItem(row * columns + column, item);
    }
}
