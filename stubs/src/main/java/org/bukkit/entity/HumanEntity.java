// Stand-in for the Bukkit API: a human with its own inventory and the view it has open.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.InventoryView;

public class HumanEntity extends LivingEntity implements InventoryHolder {
    private final Inventory inventory = new Inventory(this, 36, "container.inventory");
    private InventoryView view = new InventoryView(this, inventory);

    public HumanEntity(Location location) { super(location); }
    @Override public Inventory getInventory() { return inventory; }
    /** The player's own inventory is the top one while nothing else is open. */
    public InventoryView getOpenInventory() { return view; }

    /**
     * Fires no open event and never returns null, unlike Bukkit, where a cancelled
     * InventoryOpenEvent keeps the old view.
     */
    public InventoryView openInventory(Inventory top) {
        closeInventory();
        view = new InventoryView(this, top);
        top.getViewers().add(this);
        return view;
    }

    /** The view is reset before the close event, so a handler may open another inventory. */
    public void closeInventory() {
        InventoryView closed = view;
        if (closed.getTopInventory() == inventory) return;
        view = new InventoryView(this, inventory);
        closed.getTopInventory().getViewers().remove(this);
        Bukkit.getPluginManager().callEvent(new InventoryCloseEvent(closed));
    }

    /** What the client's click on a slot of the open view makes the server do: fire the click event. */
    public InventoryClickEvent click(int rawSlot, ClickType click) {
        InventoryClickEvent event = new InventoryClickEvent(view, rawSlot, click);
        Bukkit.getPluginManager().callEvent(event);
        return event;
    }
}
