/*
 * Holds the menu, button and click type of a click; Lombok supplies an all-fields constructor,
 * getters and setters.
 */
package org.torlatix.commons.menu.button;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

import org.bukkit.event.inventory.ClickType;
import org.torlatix.commons.menu.Menu;

@AllArgsConstructor
public class ClickInformation {

    @Getter
    @Setter
    private Menu menu;

    @Getter
    @Setter
    private Button button;

    @Getter
    @Setter
    private ClickType clickType;

}
