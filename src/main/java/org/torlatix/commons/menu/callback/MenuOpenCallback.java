/*
 * Open handler; ChestMenu.show calls it after opening the inventory.
 */
package org.torlatix.commons.menu.callback;

import org.bukkit.entity.Player;
import org.torlatix.commons.menu.Menu;

public interface MenuOpenCallback {

    void onOpen(Menu menu, Player player);

}
