// Stand-in for Factions: the faction players, one for each player.
package com.massivecraft.factions;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.entity.Player;

public class FPlayers {
    private static final FPlayers INSTANCE = new FPlayers();
    /**
     * Memory only; Factions saves its players to disk.
     */
    private final Map<UUID, FPlayer> players = new HashMap<>();

    public static FPlayers getInstance() { return INSTANCE; }
    public FPlayer getByPlayer(Player player) { return players.computeIfAbsent(player.getUniqueId(), uuid -> new FPlayer()); }
}
