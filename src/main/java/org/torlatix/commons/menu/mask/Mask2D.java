/*
 * Lays buttons onto a menu from a flat character pattern.
 */
package org.torlatix.commons.menu.mask;

import java.util.Map;
import java.util.Optional;

import lombok.AllArgsConstructor;

import org.torlatix.commons.menu.Menu;
import org.torlatix.commons.menu.button.Button;

@AllArgsConstructor
public class Mask2D implements Mask {

    private final String maskPattern;
    private final Map<Character, Button> buttons;

    @Override
    public Optional<Button> getButton(char c) {
        return Optional.ofNullable(buttons.get(c));
    }

    @Override
    public void apply(Menu menu) {
        // Character i goes to slot i, and a character with no mapped button leaves that slot
        // unchanged. For the pattern "ab" with only 'a' mapped, slot 0 gets that button and slot 1
        // is untouched.
        for (int i = 0; i < maskPattern.length(); i++) {
            char c = maskPattern.charAt(i);

            Optional<Button> button = getButton(c);
            if (button.isPresent())
                menu.setButton(i, button.get());
        }
    }

}
