/*
 * Accumulates a pattern and a character-to-button map for a Mask2D.
 */
package org.torlatix.commons.menu.mask;

import java.util.HashMap;
import java.util.Map;

import org.torlatix.commons.menu.button.Button;

public class MaskBuilder {

    private String maskPattern;

    /**
     * Stays null until the first button call.
     */
    private Map<Character, Button> buttons;

    public MaskBuilder pattern(String... pattern) {
        // Rows are joined with no separator, so 9-character rows line up with chest rows: two rows
        // cover slots 0 to 17.
        this.maskPattern = String.join("", pattern);
        return this;
    }

    public MaskBuilder button(char c, Button button) {
        if (buttons == null) buttons = new HashMap<>();

        buttons.put(c, button);
        return this;
    }

    public Mask build() {
        return new Mask2D(maskPattern, buttons);
    }

}
