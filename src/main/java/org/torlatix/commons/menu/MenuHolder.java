/*
 * Links a Bukkit inventory back to the menu that drew it; ChestMenu recognises its own inventories
 * by finding this type as the top inventory's holder.
 */
package org.torlatix.commons.menu;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;

public class MenuHolder implements InventoryHolder {

    private Menu menu;
    private Inventory inventory;

    public Menu getMenu() {
        return menu;
    }

    public Inventory getInventory() {
        return inventory;
    }

    public MenuHolder setMenu(Menu menu) {
        this.menu = menu;
        return this;
    }

    public MenuHolder setInventory(Inventory inventory) {
        this.inventory = inventory;
        return this;
    }

}
