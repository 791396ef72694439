package org.torlatix.commons.utils.inventory;

import java.util.Optional;

import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryType;
import org.torlatix.commons.CommonsPlugin;
import org.torlatix.commons.utils.inventory.content.InventoryContents;
import org.torlatix.commons.utils.inventory.content.InventoryProvider;

/**
 * Subclasses supply init(); every build() call creates a new SmartInventory from the stored title,
 * size and listener.
 */
public abstract class InfusedInventory implements InventoryProvider {

    private final String title;
    private final int rows, columns;
    /**
     * Stays empty unless a listener constructor is used. build() then leaves the listener off the
     * builder.
     */
    protected Optional<InventoryListener> listener = Optional.empty();
    protected boolean clickable = false;

    public InfusedInventory(String title, int size) {
        this.title = title;
        // Size is a slot count. Integer division drops any partial row, so 27 gives 3 rows and 30
        // also gives 3. Columns are fixed at 9.
        this.rows = size / 9;
        this.columns = 9;
    }

    /**
     * @param title   the title of the inventory.
     * @param rows    the rows.
     * @param columns the columns.
     */
    public InfusedInventory(String title, int rows, int columns) {
        this.title = title;
        this.rows = rows;
        this.columns = columns;
    }

    /**
     * @param title    the title of the inventory.
     * @param rows     the rows.
     * @param columns  the columns.
     * @param listener the inventory events.
     */
    public InfusedInventory(String title, int rows, int columns, InventoryListener<Listener> listener) {
        this.title = title;
        this.rows = rows;
        this.columns = columns;
        // Optional.of throws NullPointerException on a null listener, so these constructors
        // require one.
        this.listener = Optional.of(listener);
    }

    public InfusedInventory(String title, int size, InventoryListener<Listener> listener) {
        this.title = title;
        this.rows = size / 9;
        this.columns = 9;
        this.listener = Optional.of(listener);
    }

    /**
     * @param title     the title of the inventory.
     * @param rows      the rows.
     * @param columns   the columns.
     * @param listener  the inventory events.
     * @param clickable whether the inventory is clickable. <code>False</code>
     *                  by default.
     */
    public InfusedInventory(String title, int rows, int columns, InventoryListener<Listener> listener,
                            boolean clickable) {
        this.title = title;
        this.rows = rows;
        this.columns = columns;
        this.listener = Optional.of(listener);
        this.clickable = clickable;
    }

    /**
     * Build the current inventory.
     */
    public SmartInventory build() {
        // Both builder chains are identical apart from the listener call.
        if (listener.isPresent()) {
            return SmartInventory.builder()
                    .type(InventoryType.CHEST)
                    .size(rows, columns)
                    .provider(this)
                    .manager(CommonsPlugin.getInstance().getInventoryManager())
                    .listener(listener.get())
                    .clickable(clickable)
                    .title(title)
                    .build();
        } else {
            return SmartInventory.builder()
                    .type(InventoryType.CHEST)
                    .size(rows, columns)
                    .provider(this)
                    .manager(CommonsPlugin.getInstance().getInventoryManager())
                    .clickable(clickable)
                    .title(title)
                    .build();
        }
    }

    /**
     * Open the current inventory to the given player provided by player.
     *
     * @param player the player to whom the inventory is being opened.
     */
    public void open(Player player) {
        // Builds a fresh inventory on each call. Nothing is cached between opens.
        build().open(player);
    }

    @Override
    public abstract void init(Player player, InventoryContents contents);

    /**
     * Does nothing here. Subclasses override it to refresh contents after init.
     */
    @Override
    public void update(Player player, InventoryContents contents) {

    }
}
