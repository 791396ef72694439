// Stand-in for ACF, relocated under com.torlatix.commons.acf: a command argument resolved to an online player.
package com.torlatix.commons.acf.bukkit.contexts;

import org.bukkit.entity.Player;

public class OnlinePlayer {
    private final Player player;

    public OnlinePlayer(Player player) { this.player = player; }
    public Player getPlayer() { return player; }
}
