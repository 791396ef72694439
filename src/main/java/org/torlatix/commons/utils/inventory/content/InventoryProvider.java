/*
 * Callback pair that fills a player's inventory contents; update defaults to a no-op.
 */
package org.torlatix.commons.utils.inventory.content;

import org.bukkit.entity.Player;

public interface InventoryProvider {

    void init(Player player, InventoryContents contents);

    default void update(Player player, InventoryContents contents) {}

}
