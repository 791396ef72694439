/*
 * Builds item stacks through chained calls. Each setter changes this stack itself and returns it,
 * so a finished chain is already the ItemStack to hand on. Name, lore and flags go through the
 * item's meta.
 */
package org.torlatix.commons.item;

import java.util.Arrays;
import java.util.stream.Collectors;

import org.bukkit.Material;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.torlatix.commons.utils.StringUtil;

/**
 * An ItemStack whose setters can be chained. Name and lore take & colour codes.
 */
public class ItemBuilder extends ItemStack {

    public ItemBuilder(Material material) {
        super(material);
    }

    /**
     * The data byte picks a variant of the material, and the amount starts at one.
     */
    public ItemBuilder(Material material, byte data) {
        super(material, 1, data);
    }

    /**
     * Bukkit hands out meta as a copy, so every setter here writes it back with setItemMeta;
     * without that step the change would be lost.
     */
    public ItemBuilder name(String name) {
        ItemMeta meta = getItemMeta();
        meta.setDisplayName(StringUtil.color(name));
        setItemMeta(meta);
        return this;
    }

    public ItemBuilder amount(int amount) {
        setAmount(amount);
        return this;
    }

    /**
     * Replaces the whole lore with one line per argument, each coloured.
     */
    public ItemBuilder lore(String... lore) {
        ItemMeta meta = getItemMeta();
        meta.setLore(Arrays.stream(lore).map(StringUtil::color).collect(Collectors.toList()));
        setItemMeta(meta);
        return this;
    }

    public ItemBuilder flag(ItemFlag... flags) {
        ItemMeta meta = getItemMeta();
        meta.addItemFlags(flags);
        setItemMeta(meta);
        return this;
    }
}
