// Stand-in for the Bukkit API: parts of an item's tooltip that can be hidden.
package org.bukkit.inventory;

/**
 * Only two of Bukkit's item flags.
 */
public enum ItemFlag { HIDE_ENCHANTS, HIDE_ATTRIBUTES }
