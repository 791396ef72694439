// Stand-in for the Bukkit API: slots of items, with a holder, a title and the humans viewing it.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.HumanEntity;

public class Inventory {
    private final InventoryHolder holder;
    private final String title;
    private final ItemStack[] items;
    private final List<HumanEntity> viewers = new ArrayList<>();

    /**
     * Takes any size; Bukkit's createInventory rejects sizes not a multiple of 9.
     */
    public Inventory(InventoryHolder holder, int size, String title) { this.holder = holder; this.title = title; this.items = new ItemStack[size]; }
    public InventoryHolder getHolder() { return holder; }
    public String getTitle() { return title; }
    public int getSize() { return items.length; }
    public ItemStack getItem(int slot) { return items[slot]; }
    public void setItem(int slot, ItemStack item) { items[slot] = item; }
    public List<HumanEntity> getViewers() { return viewers; }
}
