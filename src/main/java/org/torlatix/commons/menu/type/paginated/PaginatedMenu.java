/*
 * Spreads a growing list of buttons over several ChestMenu pages, each page also carrying a shared
 * set of fixed buttons and previous/next PageButtons in the bottom corners. Callers add listed
 * buttons with addButton and fixed ones with setButton, fill or fillSides, then call
 * buildInventory to create every page. show, close and switchPage index into those built pages, so
 * they need a build first. currentPage is 1-based and is read by each PageButton to decide whether
 * it can move.
 */
package org.torlatix.commons.menu.type.paginated;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.IntStream;

import org.bukkit.entity.Player;
import org.torlatix.commons.menu.Menu;
import org.torlatix.commons.menu.MenuType;
import org.torlatix.commons.menu.button.Button;
import org.torlatix.commons.menu.callback.MenuCloseCallback;
import org.torlatix.commons.menu.callback.MenuOpenCallback;
import org.torlatix.commons.menu.mask.Mask;
import org.torlatix.commons.menu.type.chest.ChestMenu;

public class PaginatedMenu implements Menu {

    /*
        We store a title, size, items stored per page, our array of fixed buttons and our list of all buttons.
     */
    private final String title;
    private final int size;
    private final int itemsPerPage;
    private final Button[] setButtons;
    private final List<Button> allButtons;
    private Menu[] pages;
    private int currentPage;
    private boolean refresh;
    private MenuOpenCallback openCallback;

    public PaginatedMenu(final String title, int size, final int itemsPerPage) {
        this.title = title;
        // A size that is not a multiple of 9 is treated as a row count.
        this.size = size *= (size % 9 == 0 ? 1 : 9);
        this.currentPage = 1;
        this.itemsPerPage = itemsPerPage;
        // Uses the already scaled size, so a size of 3 gives 27 fixed slots and 27 stays 27.
        this.setButtons = new Button[size];
        this.allButtons = new ArrayList<>();
    }

    public String getTitle(final int page){
        return String.format("%s - %d/%d", title, page, getPages());
    }

    public int getPages() {
        // An empty list still counts as one button, so there is at least one page. For example, 10
        // buttons at 4 per page give ceil(2.5) = 3 pages.
        int buttons = allButtons.isEmpty() ? 1 : allButtons.size();
        return (int) Math.ceil((float) buttons / itemsPerPage);
    }

    /**
     * pages.length comes from the last build, so pages for buttons added since then are not
     * reachable until buildInventory runs again.
     */
    public void switchPage(final Player player, final int delta) {
        // Stepping before the first page wraps to the last built page, and stepping past it wraps
        // to the first.
        if ((currentPage += delta) <= 0) currentPage = pages.length;
        else if (currentPage > pages.length) currentPage = 1;
        show(player);
    }

    @Override
    public MenuType getType() {
        return MenuType.CHEST;
    }

    @Override
    public String getTitle() {
        return getTitle(currentPage);
    }

    @Override
    public int getSize() {
        return size;
    }

    @Override
    public void show(final Player player) {
        // The 1-based page number maps to array index page minus one, and that page's inventory is
        // rebuilt before each showing.
        Menu page = pages[currentPage - 1];
        page.buildInventory();
        page.show(player);
    }

    @Override
    public void close(Player player) {
        pages[currentPage - 1].close(player);
    }


    @Override
    public boolean isRefresh() {
        return refresh;
    }

    @Override
    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    /**
     * Each call replaces every page with a new ChestMenu, while currentPage keeps its value.
     */
    @Override
    public void buildInventory() {
        /*
            Initialize our pages with the total page size.
         */
        pages = new Menu[getPages()];

        /*
            Iterate over our pages.
         */
        IntStream.range(0, pages.length).forEach(i -> {
            /*
                Assign our new pagination menu.
             */
            Menu page = pages[i] = new ChestMenu(getTitle(i + 1), getSize());
            page.setRefresh(isRefresh());

            /*
                Add our predetermined buttons.
             */
            for (int j = 0; j < setButtons.length; j++) {
                // Fixed buttons are copied slot by slot, empty slots included, before any listed
                // button is added.
                page.setButton(j, setButtons[j]);
            }

            /*
                Calculate our start and stop index relative to the page.
             */
            final int startIndex = Math.max(i * itemsPerPage, 0);
            // With 10 buttons at 4 per page, page index 1 takes entries 4 to 7 and index 2 takes
            // entries 8 and 9, the stop index being capped at the list size.
            final int stopIndex =  Math.min(startIndex + itemsPerPage, allButtons.size());

            /*
                Iterate over our page ranges.
             */
            for (int j = startIndex; j < stopIndex; j++) {
                /*
                    Retrieve our item.
                 */
                Button button = allButtons.get(j);
                // A null entry ends this page's loop, so later entries meant for the same page are
                // not added.
                if (button == null) break;
                /*
                    Add our button.
                 */
                page.addButton(button);
            }
            /*
                Add our menu buttons.
             */
            page.setButton(size - 9, new PageButton(-1, this));
            // The previous button sits in the first slot of the bottom row and the next button in
            // the last slot, both set after the fixed and listed buttons.
            page.setButton(size - 1, new PageButton(1, this));
        });
    }

    @Override
    public void buildInventory(Player player) {
        buildInventory();
    }

    @Override
    public void fill(Button button) {
        for (int i = 0; i < setButtons.length; i++) {
            // Only empty fixed slots are filled; existing fixed buttons stay.
            if (setButtons[i] == null) setButton(i, button);
        }
    }

    @Override
    public void fillSides(Button button) {
        int size = getSize();
        int rows = size / 9;
        // Menus with fewer than three rows are left unchanged.
        if (rows < 3) return;

        final int lastRow = size - 9;

        // Top row.
        for (int i = 0; i <= 8; i++) {
           setButton(i, button);
        }

        // Right slot of one row and left slot of the next.
        for (int s = 8; s < size - 9; s += 9) {
            // For 27 slots this sets 8 and 9, then 17 and 18.
            setButton(s, button);
            setButton(s + 1, button);
        }

        // Bottom row.
        for (int lr = lastRow; lr < size; lr++) {
            setButton(lr, button);
        }

    }

    @Override
    public Optional<Button> getButton(int index) {
        // Only fixed buttons are looked up here, not the listed ones.
        return Optional.ofNullable(setButtons[index]);
    }

    @Override
    public Menu addButton(final Button button) {
        allButtons.add(button);
        return this;
    }

    @Override
    public Menu setButton(final int index, final Button button) {
        setButtons[index] = button;
        return this;
    }

    @Override
    public Optional<MenuCloseCallback> getCloseCallback() {
        return Optional.empty();
    }

    @Override
    public Menu setCloseCallback(MenuCloseCallback closeCallback) {
        // The argument is not stored, so getCloseCallback always returns empty.
        return this;
    }

    @Override
    public Optional<MenuOpenCallback> getOpenCallback() {
        return Optional.ofNullable(this.openCallback);
    }

    @Override
    public Menu setOpenCallback(MenuOpenCallback openCallback) {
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
        allButtons.clear();
        // Pages already built keep their buttons until the next buildInventory.
        IntStream.range(0, setButtons.length).forEach(i -> setButtons[i] = null);
    }

    public int getItemsPerPage() {
        return itemsPerPage;
    }

    public Button[] getSetButtons() {
        // The live array is returned, so writes to it change the fixed buttons of later builds.
        return setButtons;
    }

    public List<Button> getAllButtons() {
        return allButtons;
    }

    public int getCurrentPage() {
        return currentPage;
    }
}
