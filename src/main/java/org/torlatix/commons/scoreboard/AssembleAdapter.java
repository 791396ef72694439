package org.torlatix.commons.scoreboard;

import java.util.List;

import org.bukkit.entity.Player;

/**
 * Supplies the per-player title and lines; ScoreboardProvider implements it for Assemble.
 */
public interface AssembleAdapter {
    /**
     * Get the title of the scoreboard.
     *
     * @param player player
     * @return the scoreboard title
     */
    String getTitle(Player player);

    /**
     * Get the lines of the scoreboard.
     *
     * @param player player
     * @return the scoreboard lines
     */
    List<String> getLines(Player player);
}
