/*
 * Bukkit event that carries a player UUID and the Board it concerns; Board.call and
 * ScoreboardManager.call build it and fire it through the plugin manager. All instances share one
 * static handler list.
 */
package org.torlatix.commons.scoreboard.custom;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class ScoreboardChangeEvent extends Event {
    //Required by Spigot
    private static final HandlerList HANDLERS_LIST = new HandlerList();

    private UUID uuid;
    private Board board;

    public ScoreboardChangeEvent(UUID uuid, Board board) {
        this.uuid = uuid;
        this.board = board;
    }

    /**
     * Looks the player up on every call, giving null when that UUID is not online.
     */
    public Player getPlayer() { return Bukkit.getPlayer(this.uuid); }

    @Override
    public HandlerList getHandlers() { return HANDLERS_LIST; }

    public void setUuid(UUID uuid) { this.uuid = uuid; }
    public void setBoard(Board board) { this.board = board; }
    public UUID getUuid() { return this.uuid; }
    public Board getBoard() { return this.board; }
}
