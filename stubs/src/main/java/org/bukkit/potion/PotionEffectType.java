// Stand-in for the Bukkit API: kinds of potion effect.
package org.bukkit.potion;

/**
 * An enum of four types here; Bukkit's is a class with more.
 */
public enum PotionEffectType { SPEED, SLOW, INCREASE_DAMAGE, REGENERATION }
