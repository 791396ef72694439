/*
 * Maps pattern characters to buttons and writes those buttons into a menu's slots.
 */
package org.torlatix.commons.menu.mask;

import java.util.Optional;

import org.torlatix.commons.menu.Menu;
import org.torlatix.commons.menu.button.Button;

public interface Mask {

    Optional<Button> getButton(char c);

    void apply(Menu menu);

}
