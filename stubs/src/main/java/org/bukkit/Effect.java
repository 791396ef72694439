// Stand-in for the Bukkit API: the effects that World.spigot().playEffect shows.
package org.bukkit;

public enum Effect { WITCH_MAGIC }
