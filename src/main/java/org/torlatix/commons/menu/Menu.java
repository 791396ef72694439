/*
 * Defines a slot-indexed inventory menu. Buttons are stored per slot, buildInventory copies them
 * into the Bukkit inventory, and show opens that inventory for a player. Mutators return the menu
 * so calls can be chained.
 */
package org.torlatix.commons.menu;

import java.util.Optional;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.torlatix.commons.menu.button.Button;
import org.torlatix.commons.menu.callback.MenuCloseCallback;
import org.torlatix.commons.menu.callback.MenuOpenCallback;
import org.torlatix.commons.menu.mask.Mask;

public interface Menu {

    MenuType getType();

    String getTitle();

    int getSize();

    void show(Player player);

    void close(Player player);

    boolean isRefresh();

    void setRefresh(boolean refresh);

    void buildInventory();

    void buildInventory(Player player);

    void fill(Button button);

    void fillSides(Button button);

    Optional<Button> getButton(int slot);

    Menu addButton(Button button);

    Menu setButton(int slot, Button button);

    Optional<MenuCloseCallback> getCloseCallback();

    Menu setCloseCallback(MenuCloseCallback closeCallback);

    Optional<MenuOpenCallback> getOpenCallback();

    Menu setOpenCallback(MenuOpenCallback openCallback);

    Menu apply(Mask mask);

    void clear();

    /**
     * Wraps the stack with Button.from; unlike the Button overload it returns nothing, so it
     * cannot be chained.
     */
    default void addButton(ItemStack itemStack) {
        addButton(Button.from(itemStack));
    }

    default void setButton(int slot, ItemStack itemStack) {
        setButton(slot, Button.from(itemStack));
    }

}
