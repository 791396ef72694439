/*
 * Drives menus through a player's clicks and closes. Callbacks append what they receive to calls,
 * so one list assertion checks both which callbacks ran and in what order. The tests cover a
 * masked chest menu with a movable button, the replacing of one menu by another, the once-a-second
 * refresh, page switching and the confirmation menu.
 */
package org.torlatix.commons.menu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;
import org.torlatix.commons.ServerTest;
import org.torlatix.commons.item.ItemBuilder;
import org.torlatix.commons.menu.button.Button;
import org.torlatix.commons.menu.button.ClickInformation;
import org.torlatix.commons.menu.mask.MaskBuilder;
import org.torlatix.commons.menu.type.chest.ChestMenu;
import org.torlatix.commons.menu.type.confirmation.ConfirmationMenu;
import org.torlatix.commons.menu.type.paginated.PaginatedMenu;

class MenuTest extends ServerTest {

    private final List<Object> calls = new ArrayList<>();

    private Inventory top(Player player) {
        return player.getOpenInventory().getTopInventory();
    }

    @Test
    void chestMenuShowsButtonsAndRunsCallbacks() {
        Player alice = server.join("Alice", 40);
        Button gem = new Button(new ItemBuilder(Material.DIAMOND).name("&bGem"), (p, info) -> calls.add(info));
        // The mask's second row " g" puts the gem in row 1, column 1, which is slot 10 of the 3 by
        // 9 inventory.
        Menu menu = new MenuBuilder().title("&aShop").size(3)
                .mask(new MaskBuilder().pattern("         ", " g").button('g', gem).build())
                .setButton(13, new Button(new ItemStack(Material.STONE)).setMovable(true))
                .setCloseCallback((m, p) -> calls.addAll(Arrays.asList(m, p))).build();
        // The open callback is set after building; show then runs it, which fills calls[0] and
        // calls[1] with the menu and alice.
        menu.setOpenCallback((m, p) -> calls.addAll(Arrays.asList(m, p)));
        menu.show(alice);
        Inventory top = top(alice);
        assertEquals("§aShop", top.getTitle());
        assertEquals(27, top.getSize());
        assertEquals("§bGem", top.getItem(10).getItemMeta().getDisplayName());
        assertEquals(Material.STONE, top.getItem(13).getType());

        // The gem isn't movable, so the click is cancelled, and its callback stores the
        // ClickInformation as calls[2].
        assertTrue(alice.click(10, ClickType.RIGHT).isCancelled());
        ClickInformation info = (ClickInformation) calls.get(2);
        assertSame(menu, info.getMenu());
        assertSame(gem, info.getButton());
        assertEquals(ClickType.RIGHT, info.getClickType());
        assertFalse(alice.click(13, ClickType.LEFT).isCancelled());
        assertTrue(alice.click(5, ClickType.LEFT).isCancelled());

        // fillSides covers the left and right columns, which are slots 0, 8, 9, 17, 18 and 26.
        // fill puts paper only into slots that are still empty, so slot 10 keeps the gem. None of
        // this shows until buildInventory runs.
        menu.fillSides(Button.PLACEHOLDER);
        menu.fill(Button.from(new ItemStack(Material.PAPER)));
        menu.buildInventory();
        for (int slot : new int[] {0, 8, 9, 17, 18, 26})
            assertEquals(Material.STAINED_GLASS_PANE, top.getItem(slot).getType());
        assertEquals(Material.PAPER, top.getItem(11).getType());
        assertEquals(Material.PAPER, top.getItem(16).getType());
        assertEquals(Material.DIAMOND, top.getItem(10).getType());

        // Closing runs the close callback, which adds menu and alice after the click information.
        alice.closeInventory();
        assertEquals(Arrays.asList(menu, alice, info, menu, alice), calls);
    }

    @Test
    void switchingMenusRunsTheFirstOnesCloseCallback() {
        Player alice = server.join("Alice", 40);
        Menu first = new ChestMenu("A", 9, (m, p) -> calls.add(m));
        Menu second = new ChestMenu("B", 9);
        first.show(alice);
        // Showing the second menu closes the first, whose close callback runs once; the second
        // menu has no close callback.
        second.show(alice);
        assertEquals(Arrays.asList(first), calls);
        assertEquals("B", top(alice).getTitle());
    }

    @Test
    void refreshShowsTheButtonsNewItem() {
        Player alice = server.join("Alice", 40);
        AtomicInteger amount = new AtomicInteger(1);
        Menu menu = new ChestMenu("R", 9);
        // The button's item comes from a supplier, which is read again at each rebuild.
        menu.setButton(0, new Button(() -> new ItemStack(Material.STONE, amount.get(), (short) 0)));
        menu.setRefresh(true);
        menu.show(alice);
        amount.set(5);
        // The refresh timer first fires at tick 20, so the new amount is still hidden after 19
        // ticks.
        server.tick(19);
        assertEquals(1, top(alice).getItem(0).getAmount());
        server.tick(1);
        assertEquals(5, top(alice).getItem(0).getAmount());
    }

    @Test
    void paginatedMenuSwitchesPages() {
        Player alice = server.join("Alice", 40);
        // Six rows of nine. The assertions show nine buttons per page, so twenty buttons make
        // three pages. Slot 53 turns to the next page and slot 45 goes back.
        PaginatedMenu menu = new PaginatedMenu("T", 6, 9);
        for (int i = 1; i <= 20; i++) menu.addButton(new ItemBuilder(Material.DIAMOND).amount(i));
        menu.buildInventory();
        menu.show(alice);
        assertEquals("T - 1/3", top(alice).getTitle());
        assertEquals(Material.STAINED_GLASS_PANE, top(alice).getItem(45).getType());
        assertEquals(Material.PAPER, top(alice).getItem(53).getType());

        alice.click(53, ClickType.LEFT);
        assertEquals("T - 2/3", top(alice).getTitle());
        // Page 2 holds buttons 10 to 18 in slots 0 to 8, and slot 9 is empty.
        for (int i = 0; i < 9; i++) assertEquals(10 + i, top(alice).getItem(i).getAmount());
        assertNull(top(alice).getItem(9));

        alice.click(45, ClickType.LEFT);
        assertEquals("T - 1/3", top(alice).getTitle());
        assertEquals(1, top(alice).getItem(0).getAmount());

        alice.click(53, ClickType.LEFT);
        alice.click(53, ClickType.LEFT);
        // Two next-clicks reach page 3, and next on that page leads back to page 1. The title
        // still counts three pages after the eight stones are added.
        for (int i = 0; i < 8; i++) menu.addButton(new ItemBuilder(Material.STONE));
        alice.click(53, ClickType.LEFT);
        assertEquals("T - 1/3", top(alice).getTitle());
    }

    @Test
    void confirmationMenuClosesAndRunsItsCallback() {
        Player alice = server.join("Alice", 40);
        // The accept button is at slot 12 and the decline button at slot 14, with the shown item
        // at slot 4.
        ConfirmationMenu menu = new ConfirmationMenu("Sure?", new ItemStack(Material.BOW),
                (p, info) -> calls.add("accept"), (p, info) -> calls.add("decline"));
        menu.show(alice);
        assertEquals(Material.BOW, top(alice).getItem(4).getType());
        alice.click(12, ClickType.LEFT);
        // Either choice closes the menu and leaves alice's own inventory on top, so the menu is
        // shown again before the decline click.
        assertSame(alice, top(alice).getHolder());
        menu.show(alice);
        alice.click(14, ClickType.LEFT);
        assertSame(alice, top(alice).getHolder());
        assertEquals(Arrays.asList("accept", "decline"), calls);
    }
}
