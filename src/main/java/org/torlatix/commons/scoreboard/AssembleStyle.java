/*
 * Turns a line's position into the number shown beside it on the sidebar.
 */
package org.torlatix.commons.scoreboard;

/**
 * How the numbers beside the sidebar lines run. The top line always has the highest number, so
 * the lines keep the adapter's order.
 */
public enum AssembleStyle {

    // The top line is 15 and each line below is one less.
    DESCENDING(true, 15),
    // The bottom line is 1 and each line above is one more.
    ASCENDING(false, 1);

    private final boolean descending;
    private final int startNumber;

    AssembleStyle(boolean descending, int startNumber) {
        this.descending = descending;
        this.startNumber = startNumber;
    }

    /**
     * The number of the line at index, counted from the top, of lines lines.
     */
    public int getScore(int index, int lines) {
        // With two lines, DESCENDING gives 15 then 14, and ASCENDING gives 1 + 2 - 1 - 0 = 2 for
        // the top and 1 for the bottom. Under DESCENDING a sixteenth line gets 0.
        return descending ? startNumber - index : startNumber + lines - 1 - index;
    }
}
