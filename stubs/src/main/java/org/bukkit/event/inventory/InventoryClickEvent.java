// Stand-in for the Bukkit API: a click on a slot of an open view; cancelling it keeps the items where they are.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

public class InventoryClickEvent extends Event {
    private final InventoryView view;
    private final int rawSlot;
    private final ClickType click;
    /**
     * The stub moves no items whether this is set or not.
     */
    private boolean cancelled;

    public InventoryClickEvent(InventoryView view, int rawSlot, ClickType click) { this.view = view; this.rawSlot = rawSlot; this.click = click; }
    public InventoryView getView() { return view; }
    public Inventory getInventory() { return view.getTopInventory(); }
    public HumanEntity getWhoClicked() { return view.getPlayer(); }
    public int getRawSlot() { return rawSlot; }
    public ClickType getClick() { return click; }
    public boolean isCancelled() { return cancelled; }
    public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
