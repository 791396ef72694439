/*
 * Gives, removes and checks a player's total experience, optionally sending a colored chat line
 * with the amount.
 */
package org.torlatix.commons.utils;

import org.bukkit.entity.Player;

public class ExpUtils {

    public static void giveExperience(Player player, int amount, boolean message) {
        player.giveExp(amount);
        if (message) {
            player.sendMessage(StringUtil.color("&a&l+ " + amount + " EXP"));
        }
    }

    public static void removeExperience(Player player, int amount, boolean message) {
        int xp = player.getTotalExperience();
        // Removal zeroes the total, level and bar progress, then grants the difference so the
        // level is rebuilt; e.g. 100 minus 30 grants 70.
        player.setTotalExperience(0);
        player.setLevel(0);
        player.setExp(0);
        player.giveExp(xp - amount);
        if (message) {
            player.sendMessage(StringUtil.color("&c&l- " + amount + " EXP"));
        }
    }

    public static boolean hasExperience(Player player, int amount) {
        return player.getTotalExperience() >= amount;
    }

    public static int getExperience(Player player) {
        return player.getTotalExperience();
    }

}
