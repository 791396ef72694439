/*
 * A chest menu that keeps its buttons in a slot-indexed array and mirrors them into a Bukkit
 * inventory owned by a MenuHolder. Buttons are edited in the array first; buildInventory then
 * copies the stack of each non-null button into the inventory and updates viewers. show reuses or
 * creates the holder, creates the inventory, builds it, opens it and records the menu in
 * MenuManager.openMenus under the player's UUID.
 */
package org.torlatix.commons.menu.type.chest;

import java.util.Optional;

import org.bukkit.Bukkit;
import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.torlatix.commons.menu.Menu;
import org.torlatix.commons.menu.MenuHolder;
import org.torlatix.commons.menu.MenuManager;
import org.torlatix.commons.menu.MenuType;
import org.torlatix.commons.menu.button.Button;
import org.torlatix.commons.menu.callback.MenuCloseCallback;
import org.torlatix.commons.menu.callback.MenuOpenCallback;
import org.torlatix.commons.menu.mask.Mask;
import org.torlatix.commons.utils.StringUtil;

public class ChestMenu implements Menu {

// ------------------------------------------------------------------------------
// Fields
// ------------------------------------------------------------------------------
    private final String title;
    private final int size;
    private MenuCloseCallback closeCallback;
    private MenuOpenCallback openCallback;

    /**
     * Created by show, or lazily by buildInventory; close compares against it by identity to tell
     * whether the player is viewing this menu.
     */
    private MenuHolder menuHolder;

    private Button[] buttons;

    private boolean refresh;

// ------------------------------------------------------------------------------
// Constructors
// ------------------------------------------------------------------------------
    public ChestMenu(String title, int size) {
        this(title, size, null);
    }

    public ChestMenu(String title, int size, MenuCloseCallback closeCallback) {
        this.title = title;
        // A size that is not a multiple of 9 is taken as a row count
        this.size = size *= (size % 9 == 0 ? 1 : 9);
        this.closeCallback = closeCallback;

        // Uses the rewritten parameter, so the array length matches the field: 3 gives 27, 27
        // stays 27, and 0 stays 0 since 0 % 9 is 0.
        this.buttons = new Button[size];
    }

// ------------------------------------------------------------------------------
// Methods
// ------------------------------------------------------------------------------
    @Override
    public MenuType getType() {
        return MenuType.CHEST;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public int getSize() {
        return size;
    }

    @Override
    public void show(Player player) {
        InventoryHolder openHolder = player.getOpenInventory().getTopInventory().getHolder();

        if (openHolder instanceof MenuHolder) {
            menuHolder = (MenuHolder) openHolder;
            // This menu is already showing, so nothing is rebuilt and the open callback does not
            // fire.
            if (menuHolder.getMenu() == this) return;

            // Reuses the holder by pointing it at this menu; a fresh inventory is still created
            // below.
            menuHolder.setMenu(this);
        } else
            menuHolder = new MenuHolder().setMenu(this);

        Inventory inventory = Bukkit.createInventory(menuHolder, size, StringUtil.color(getTitle()));

        menuHolder.setInventory(inventory);

        // Filled before openInventory, so the items are in place when the inventory opens.
        buildInventory(player);

        player.openInventory(inventory);
        MenuManager.openMenus.put(player.getUniqueId(), this);
        getOpenCallback().ifPresent(openCallback -> openCallback.onOpen(this, player));
    }

    @Override
    public void close(Player player) {
        // Closes only when the top inventory's holder is this menu's holder, so a player viewing
        // something else keeps their screen.
        if (player.getOpenInventory() == null) return;
        if (player.getOpenInventory().getTopInventory() == null) return;
        InventoryHolder holder = player.getOpenInventory().getTopInventory().getHolder();

        if (holder instanceof MenuHolder && holder == menuHolder)
            player.closeInventory();
    }

    @Override
    public void buildInventory() {
        // Lets the inventory be built before show, creating the holder and inventory on first use.
        if (menuHolder == null) {
            menuHolder = new MenuHolder().setMenu(this);
            menuHolder.setInventory(Bukkit.createInventory(menuHolder, size, StringUtil.color(getTitle())));
        }

        for (int i = 0; i < buttons.length; i++) {
            Button button = buttons[i];
            // Empty slots are skipped, so any item the inventory already holds there stays.
            if (button == null) continue;

            menuHolder.getInventory().setItem(i, button.getStack());
        }

        for (HumanEntity humanEntity : menuHolder.getInventory().getViewers()) {
            if (!(humanEntity instanceof Player)) continue;

            ((Player) humanEntity).updateInventory();
        }
    }

    @Override
    public void buildInventory(Player player) {
        buildInventory();

        // Also updates this player, who need not be a viewer yet when show calls this.
        player.updateInventory();
    }

    @Override
    public void fill(Button button) {
        for (int i = 0; i < buttons.length; i++)
            if (buttons[i] == null) setButton(i, button);
    }

    @Override
    public void fillSides(Button button) {
        int size = getSize();
        int rows = size / 9;

        if (rows >= 3) {
            // Set first row
            for (int i = 0; i <= 8; i++) setButton(i, button);

            // Set side slots
            for (int s = 8; s < size - 9; s += 9) {
                // Each step marks the right edge of one row and the left edge of the next: for 27
                // slots s is 8 and then 17, which sets slots 8, 9, 17 and 18.
                setButton(s, button);
                setButton(s + 1, button);
            }

            // Set last row
            for (int lr = size - 9; lr < size; lr++) setButton(lr, button);
        }
    }

    @Override
    public Optional<Button> getButton(int index) {
        // Out-of-range indexes give an empty Optional rather than an exception.
        if (index < 0 || index >= buttons.length) return Optional.empty();
        return Optional.ofNullable(buttons[index]);
    }

    @Override
    public Menu addButton(Button button) {
        int firstEmpty = getFirstEmptySlot();
        // A full menu ignores the button without any signal; -1 is the full marker from
        // getFirstEmptySlot.
        if (firstEmpty == -1) return this;

        this.buttons[firstEmpty] = button;
        return this;
    }

    @Override
    public Menu setButton(int index, Button button) {
        // There is no bounds check here, so an index outside 0 to size-1 throws
        // ArrayIndexOutOfBoundsException.
        this.buttons[index] = button;
        return this;
    }

    @Override
    public Optional<MenuCloseCallback> getCloseCallback() {
        return Optional.ofNullable(closeCallback);
    }

    @Override
    public Menu setCloseCallback(MenuCloseCallback closeCallback) {
        this.closeCallback = closeCallback;
        return this;
    }

    @Override
    public Optional<MenuOpenCallback> getOpenCallback() {
        return Optional.ofNullable(openCallback);
    }

    @Override
    public ChestMenu setOpenCallback(MenuOpenCallback openCallback) {
        this.openCallback = openCallback;
        return this;
    }

    @Override
    public Menu apply(Mask mask) {
        mask.apply(this);
        return this;
    }

    @Override
    public void clear() {
        // Only the button array is reset; the inventory keeps its items, and buildInventory skips
        // the now-empty slots.
        this.buttons = new Button[size];
    }

    private int getSlot(int x, int y) {
        // Gives column x of row y in a 9-wide grid: x=2, y=1 gives 11.
        return (y * 9) + x;
    }

    public int getFirstEmptySlot() {
        // Returns the lowest null slot, or -1 when every slot holds a button.
        for(int i = 0; i < buttons.length; i++)
            if (buttons[i] == null)
                return i;
        return -1;
    }

    @Override
    public boolean isRefresh() {
        return refresh;
    }

    @Override
    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }
}
