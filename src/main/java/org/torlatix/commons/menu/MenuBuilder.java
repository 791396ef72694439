/*
 * Collects a title, size, close callback, mask and per-slot buttons, and build turns them into a
 * ChestMenu. The short-named and set-prefixed methods write the same fields, so either style
 * works.
 */
package org.torlatix.commons.menu;

import java.util.HashMap;
import java.util.Map;

import org.torlatix.commons.menu.button.Button;
import org.torlatix.commons.menu.callback.MenuCloseCallback;
import org.torlatix.commons.menu.mask.Mask;
import org.torlatix.commons.menu.type.chest.ChestMenu;

public class MenuBuilder {

    private String title;

    private int size;

    private MenuCloseCallback closeCallback;

    private Map<Integer, Button> buttons;

    private Mask mask;

    public MenuBuilder title(String title) {
        this.title = title;
        return this;
    }

    public MenuBuilder size(int size) {
        this.size = size;
        return this;
    }

    public MenuBuilder setButton(int slot, Button button) {
        if (buttons == null) buttons = new HashMap<>();
        buttons.put(slot, button);
        return this;
    }

    public MenuBuilder mask(Mask mask) {
        this.mask = mask;
        return this;
    }

    /**
     * Always creates a ChestMenu, whose row-count rule applies, so size(3) yields 27 slots. The
     * mask is applied before the explicit buttons, so a button set for a slot the mask also covers
     * wins.
     */
    public Menu build() {
        Menu menu = new ChestMenu(title, size, closeCallback);

        if (mask != null) menu.apply(mask);
        if (buttons != null && !buttons.isEmpty()) buttons.forEach(menu::setButton);

        return menu;
    }

    public MenuBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public MenuBuilder setSize(int size) {
        this.size = size;
        return this;
    }

    public MenuBuilder setCloseCallback(MenuCloseCallback closeCallback) {
        this.closeCallback = closeCallback;
        return this;
    }

    /**
     * Stores the given map itself, so later setButton calls write into the caller's map.
     */
    public MenuBuilder setButtons(Map<Integer, Button> buttons) {
        this.buttons = buttons;
        return this;
    }

    public MenuBuilder setMask(Mask mask) {
        this.mask = mask;
        return this;
    }

}
