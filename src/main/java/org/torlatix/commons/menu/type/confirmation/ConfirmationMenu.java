/*
 * Builds a three-row confirmation chest menu with an info item in slot 4, an accept emerald block
 * in slot 12 and a decline redstone block in slot 14. Each choice button closes the menu for the
 * clicking player and then passes the player and click information to its callback.
 */
package org.torlatix.commons.menu.type.confirmation;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.torlatix.commons.item.ItemBuilder;
import org.torlatix.commons.menu.button.Button;
import org.torlatix.commons.menu.button.ButtonCallback;
import org.torlatix.commons.menu.callback.MenuCloseCallback;
import org.torlatix.commons.menu.type.chest.ChestMenu;

public class ConfirmationMenu extends ChestMenu {
    private final ButtonCallback onAccept;
    private final ButtonCallback onDecline;

    public ConfirmationMenu(final String title, final ItemStack infoStack, final ButtonCallback onAccept, final ButtonCallback onDecline) {
        // Without a close callback, null is handed to the main constructor.
        this(title, infoStack, onAccept, onDecline, null);
    }

    public ConfirmationMenu(final String title, final ItemStack infoStack, final ButtonCallback onAccept, final ButtonCallback onDecline, final MenuCloseCallback closeCallback) {
        super(title, 3, closeCallback);
        this.onAccept = onAccept;
        this.onDecline = onDecline;
        setButton(4, Button.from(infoStack));
        setButton(12, new Button(new ItemBuilder(Material.EMERALD_BLOCK).amount(1).name("&a[Click to Accept]"), (player, information) -> {
            // The menu is closed before the callback runs, so the callback sees this menu already
            // closed.
            close(player);
            onAccept.onClick(player, information);
        }));
        setButton(14, new Button(new ItemBuilder(Material.REDSTONE_BLOCK).amount(1).name("&c[Click to Decline]"), (player, information) -> {
            close(player);
            onDecline.onClick(player, information);
        }));
    }
}
