/*
 * Groups Bukkit materials into named equipment categories with display names. A composite category
 * holds the union of its children's materials, copied in argument order. Java builds the constants
 * in declaration order and forbids forward references, so every child is declared above its
 * composite. For that reason fromMaterial, which returns the first constant containing the
 * material, never returns a composite.
 */
package org.torlatix.commons.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public enum MaterialList {

    SPADE("Shovel", MaterialUtil.getSpades()),
    PICKAXE("Pickaxe", MaterialUtil.getPickaxes()),
    /**
     * This composite's list holds SPADE's materials followed by PICKAXE's, copied when the
     * constant is built.
     */
    TOOLS("Tool", SPADE, PICKAXE),

    BOW("Bow", Material.BOW),
    ROD("Fishing Rod", Material.FISHING_ROD),
    AXE("Axe",  MaterialUtil.getAxes()),
    SWORD("Sword", MaterialUtil.getSwords()),
    SWORD_BOWS("Sword & Bow", BOW, SWORD),
    SWORD_RODS("Sword & Rod", ROD, SWORD),
    SWORD_RODS_BOWS("Sword, Bow & Rod", BOW, ROD, SWORD),
    AXE_SWORD_RODS("Axe, Sword & Rod", AXE, SWORD, ROD),

    WEAPONS("Weapon", BOW, ROD, AXE, SWORD),
    MELEE_WEAPONS("Melee Weapon", AXE, SWORD),

    HELMET("Helmet", MaterialUtil.getHelmets()),
    CHESTPLATE("Chestplate", MaterialUtil.getChestplates()),
    LEGGINGS("Legging", MaterialUtil.getLeggings()),
    BOOTS("Boot", MaterialUtil.getBoots()),

    HELMET_BOOTS("Helmet & Boots", HELMET, BOOTS),
    HELMET_CHEST_LEGS("Helmet, Chestplate & Leggings", HELMET, CHESTPLATE, LEGGINGS),
    ARMOR("Armor",  HELMET, CHESTPLATE, LEGGINGS, BOOTS),

    EVERYTHING("Equipment", TOOLS, WEAPONS, ARMOR);

    private final String displayName;
    private final List<Material> materials;

    MaterialList(String displayName, Material... materials) {
        this.displayName = displayName;
        if (materials == null) {
            this.materials = new ArrayList<>();
        } else {
            this.materials = new ArrayList<>(Arrays.asList(materials));
        }
    }

    MaterialList(String displayName, MaterialList... children) {
        // Passing a null array yields an empty, mutable list that the children's materials are
        // then added to.
        this(displayName, (Material[]) null);
        Arrays.stream(children).forEach(child -> this.materials.addAll(child.materials));
    }

    public static MaterialList fromItem(ItemStack itemStack) {
        return fromMaterial(itemStack.getType());
    }

    public static MaterialList fromMaterial(Material material) {
        // Returns null when no category contains the material.
        return Arrays.stream(values()).filter(materialList -> materialList.hasMaterial(material)).findFirst().orElse(null);
    }

    public Material[] getMaterialArray() {
        return materials.toArray(new Material[0]);
    }

    public boolean hasMaterial(Material material) {
        return materials.contains(material);
    }

    public String getDisplayName() {
        return displayName;
    }

    public List<Material> getMaterials() {
        // Returns the live list, so changes made by a caller alter the shared enum constant.
        return materials;
    }
}
