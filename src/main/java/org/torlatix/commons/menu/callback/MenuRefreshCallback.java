/*
 * Refresh handler; receives the menu and the player involved.
 */
package org.torlatix.commons.menu.callback;

import org.bukkit.entity.Player;
import org.torlatix.commons.menu.Menu;

public interface MenuRefreshCallback {

    void onRefresh(Menu menu, Player player);

}
