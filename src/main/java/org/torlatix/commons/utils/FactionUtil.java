/*
 * Checks relations between two players by fetching each player's Factions record and comparing
 * their relation with isAtLeast. The ally and truce checks therefore also pass for any relation
 * ranked at or above that one.
 */
package org.torlatix.commons.utils;

import com.massivecraft.factions.FPlayers;
import com.massivecraft.factions.struct.Relation;

import org.bukkit.entity.Player;

public class FactionUtil {

    public static boolean isAlly(Player player, Player target) {
        return FPlayers.getInstance().getByPlayer(player).getRelationTo(FPlayers.getInstance().getByPlayer(target)).isAtLeast(Relation.ALLY);
    }

    public static boolean isTruce(Player player, Player target) {
        return FPlayers.getInstance().getByPlayer(player).getRelationTo(FPlayers.getInstance().getByPlayer(target)).isAtLeast(Relation.TRUCE);
    }

    public static boolean hasFaction(Player player) {
        return FPlayers.getInstance().getByPlayer(player).hasFaction();
    }
}
