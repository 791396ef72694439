/*
 * Handler run with the clicking player and the details of the click.
 */
package org.torlatix.commons.menu.button;

import org.bukkit.entity.Player;

public interface ButtonCallback {

    void onClick(Player player, ClickInformation clickInformation);

}
