/*
 * Orders boards by ascending priority value, so the smallest value sorts first.
 */
package org.torlatix.commons.scoreboard.custom;

import java.util.Comparator;

public class ScoreboardSorter implements Comparator<Board> {
    @Override
    public int compare(Board o1, Board o2) {
        return o1.getPriority().getPriority() - o2.getPriority().getPriority();
    }
}
