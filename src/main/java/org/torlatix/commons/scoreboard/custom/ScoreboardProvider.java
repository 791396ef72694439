package org.torlatix.commons.scoreboard.custom;

import java.util.List;

import org.bukkit.entity.Player;
import org.torlatix.commons.scoreboard.AssembleAdapter;

public class ScoreboardProvider implements AssembleAdapter {

    /*
        Instance Of Your ScoreboardManager
     */
    private final ScoreboardManager scoreboardManager;

    /**
     * Assemble Reference Provider
     * @param scoreboardManager Instance of your Scoreboard Manager
     */
    public ScoreboardProvider(ScoreboardManager scoreboardManager) {
        this.scoreboardManager = scoreboardManager;
    }

    /**
     * Override of Assemble Adapter such that
     * we return the title of the board with the highest
     * priority from the perspective of the Bukkit Player.
     * @param player Bukkit Player.
     * @return Title of the Player
     */
    @Override
    public String getTitle(Player player) {
        // The board is looked up on every request, so stored changes show on the next update. The
        // first call for an unknown player stores the DEFAULT list.
        return this.scoreboardManager.getHighestPriority(player.getUniqueId()).getTitle(player);
    }

    /**
     * Override of Assemble Adapter such that
     * we return the lines of the board with the highest
     * priority from the perspective of the Bukkit Player.
     * @param player Bukkit Player.
     * @return Lines of the Player.
     */
    @Override
    public List<String> getLines(Player player) {
        // Uses the same lookup as getTitle, so title and lines come from one board unless the
        // stored list changes in between.
        return this.scoreboardManager.getHighestPriority(player.getUniqueId()).getLines(player);
    }

}
