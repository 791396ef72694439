/*
 * Ranks boards; getPriority gives the sort value, from 0 for HIGHEST to 4 for LOWEST.
 */
package org.torlatix.commons.scoreboard.custom;

/**
 * The lowest value sorts first, so the highest priority is the board shown.
 */
public enum ScoreboardPriority {

    HIGHEST(0),
    HIGH(1),
    NORMAL(2),
    LOW(3),
    LOWEST(4);

    private final int priority;

    ScoreboardPriority(int priority) {
        this.priority = priority;
    }

    public int getPriority() {
        return priority;
    }
}
