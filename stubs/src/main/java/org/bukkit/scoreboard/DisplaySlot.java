// Stand-in for the Bukkit API: where an objective is shown.
package org.bukkit.scoreboard;

/**
 * Only one of Bukkit's display slots.
 */
public enum DisplaySlot { SIDEBAR }
