/*
 * A menu slot made of an item supplier, an optional click callback and two flags, movable and
 * update, which are false unless set. Every getStack call goes through the supplier, so a
 * supplier-based button can show a different item each time the inventory is rebuilt.
 */
package org.torlatix.commons.menu.button;

import java.util.Optional;
import java.util.function.Supplier;

import org.bukkit.Material;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.torlatix.commons.item.ItemBuilder;

public class Button {

    /**
     * A single shared instance, so calling its setters changes it for every place that uses the
     * constant.
     */
    public static final Button PLACEHOLDER = Button.from(new ItemBuilder(Material.STAINED_GLASS_PANE, (byte) 7).name(" ").flag(ItemFlag.HIDE_ATTRIBUTES));

    private Supplier<ItemStack> stackSupplier;
    private boolean movable;
    private boolean update;
    private ButtonCallback callback;

    public Button() {
        // The supplier then returns null, so getStack yields null for this button.
        this((ItemStack) null);
    }

    public Button(ItemStack stack) {
        this(stack, null);
    }

    public Button(Supplier<ItemStack> stackSupplier) {
        this(stackSupplier, null);
    }

    public Button(ItemStack stack, ButtonCallback callback) {
        // Wraps the fixed stack in a supplier that returns the same instance on each call.
        this(() -> stack, callback);
    }

    public Button(Supplier<ItemStack> stackSupplier, ButtonCallback callback) {
        this.stackSupplier = stackSupplier;
        this.callback = callback;
    }

    public static Button from(ItemStack stack) {
        return new Button(stack);
    }

    public ItemStack getStack() {
        return stackSupplier.get();
    }

    public Optional<ButtonCallback> getCallback() {
        return Optional.ofNullable(callback);
    }

    public Supplier<ItemStack> getStackSupplier() {
        return stackSupplier;
    }

    public boolean isMovable() {
        return movable;
    }

    public boolean isUpdate() {
        return update;
    }

    public Button setStackSupplier(Supplier<ItemStack> stackSupplier) {
        this.stackSupplier = stackSupplier;
        return this;
    }

    public Button setMovable(boolean movable) {
        this.movable = movable;
        return this;
    }

    public Button setUpdate(boolean update) {
        this.update = update;
        return this;
    }

    public Button setCallback(ButtonCallback callback) {
        this.callback = callback;
        return this;
    }
}
