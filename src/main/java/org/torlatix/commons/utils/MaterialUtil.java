/*
 * Lists the tool and armour materials of one kind across all tiers by building each enum name from
 * a tier prefix and a kind suffix.
 */
package org.torlatix.commons.utils;

import java.util.Arrays;

import org.bukkit.Material;

public class MaterialUtil {

    /**
     * Tools and armour share IRON, GOLD and DIAMOND but start at different tiers, and the order
     * here is the order of the returned arrays.
     */
    private static final String[] TOOL_TIERS = {"WOOD", "STONE", "IRON", "GOLD", "DIAMOND"};
    private static final String[] ARMOR_TIERS = {"LEATHER", "CHAINMAIL", "IRON", "GOLD", "DIAMOND"};

    public static Material[] getSpades() { return of(TOOL_TIERS, "SPADE"); }
    public static Material[] getPickaxes() { return of(TOOL_TIERS, "PICKAXE"); }
    public static Material[] getAxes() { return of(TOOL_TIERS, "AXE"); }
    public static Material[] getSwords() { return of(TOOL_TIERS, "SWORD"); }
    public static Material[] getHelmets() { return of(ARMOR_TIERS, "HELMET"); }
    public static Material[] getChestplates() { return of(ARMOR_TIERS, "CHESTPLATE"); }
    public static Material[] getLeggings() { return of(ARMOR_TIERS, "LEGGINGS"); }
    public static Material[] getBoots() { return of(ARMOR_TIERS, "BOOTS"); }

    /**
     * Each tier's material of the kind, for example WOOD_SPADE to DIAMOND_SPADE.
     */
    private static Material[] of(String[] tiers, String kind) {
        // Every call makes a new array, so callers may change it. valueOf throws
        // IllegalArgumentException for any name that isn't a Material constant.
        return Arrays.stream(tiers).map(tier -> Material.valueOf(tier + "_" + kind)).toArray(Material[]::new);
    }
}
