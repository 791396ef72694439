/*
 * Checks the InfusedInventory lifecycle through a small Shop menu: opening builds the inventory
 * and runs init, the scheduler then calls update once per tick while the menu is open, and clicks
 * are cancelled by default. A second Shop, built with a listener, must let clicks through and pass
 * them to that listener only while the menu is open.
 */
package org.torlatix.commons.utils.inventory;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;
import org.torlatix.commons.ServerTest;
import org.torlatix.commons.utils.inventory.content.InventoryContents;

class InfusedInventoryTest extends ServerTest {

    static class Shop extends InfusedInventory {
        /**
         * Counts update calls and doubles as the stone stack's amount, so the amount in slot 0
         * tells how many updates ran.
         */
        int updates;

        Shop() { super("Shop", 27); }

        /**
         * 3 rows of 9 give the same 27 slots as the other constructor; with this one, clicks are
         * not cancelled, as the second test checks.
         */
        Shop(Listener listener) { super("Shop", 3, 9, new InventoryListener<>(listener), true); }

        @Override
        public void init(Player player, InventoryContents contents) {
            // Row 1, column 4 of a 9-wide grid is slot 1 * 9 + 4 = 13, the slot the first test
            // reads.
            contents.set(1, 4, new ItemStack(Material.DIAMOND));
        }

        @Override
        public void update(Player player, InventoryContents contents) {
            contents.set(0, 0, new ItemStack(Material.STONE, ++updates, (short) 0));
        }
    }

    @Test
    void opensInitItemsUpdatesEachTickWhileOpenAndCancelsClicks() {
        Player alice = server.join("Alice", 40);
        new Shop().open(alice);
        Inventory shown = alice.getOpenInventory().getTopInventory();
        assertEquals("Shop", shown.getTitle());
        assertEquals(27, shown.getSize());
        assertEquals(Material.DIAMOND, shown.getItem(13).getType());

        // Three ticks leave the stack at 3, one update per tick.
        server.tick(3);
        assertEquals(3, shown.getItem(0).getAmount());
        assertTrue(alice.click(13, ClickType.LEFT).isCancelled());

        // Closing stops the updates: two more ticks leave the amount at 3, and clicks on the
        // closed inventory are no longer cancelled.
        alice.closeInventory();
        server.tick(2);
        assertEquals(3, shown.getItem(0).getAmount());
        assertFalse(alice.click(13, ClickType.LEFT).isCancelled());
    }

    @Test
    void listenerHearsClicksOnlyWhileOpenAndClickableIsNotCancelled() {
        List<InventoryClickEvent> heard = new ArrayList<>();
        Listener ears = new Listener() {
            @EventHandler
            public void on(InventoryClickEvent event) { heard.add(event); }
        };
        Player bob = server.join("Bob", 40);
        new Shop(ears).open(bob);
        InventoryClickEvent click = bob.click(13, ClickType.LEFT);
        assertFalse(click.isCancelled());
        assertSame(bob, heard.get(0).getWhoClicked());

        bob.closeInventory();
        // A click after closing must not reach the listener, so only the first event is kept.
        bob.click(13, ClickType.LEFT);
        assertEquals(1, heard.size());
    }
}
