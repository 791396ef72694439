/*
 * Writes a duration in milliseconds as days, hours, minutes and seconds, and drops the units that
 * are zero.
 */
package org.torlatix.commons.utils;

import java.util.StringJoiner;

public class TimeUnits {

    private static final long[] SECONDS = {86400, 3600, 60, 1};
    private static final String[] NAMES = {"day", "hour", "minute", "second"};

    /**
     * For example 65000 gives "1 minute 5 seconds", or "1m 5s" without full names. Less than a
     * second, or a negative time, gives an empty string.
     */
    public static String convertMillisToString(long millis, boolean fullNames) {
        StringJoiner joiner = new StringJoiner(" ");
        long seconds = millis / 1000;
        for (int i = 0; i < SECONDS.length; i++) {
            // Each unit takes what it can and leaves the rest. For example, 90061000 ms is 90061
            // s, which gives 1 day, 1 hour, 1 minute and 1 second. Milliseconds below a full
            // second are dropped.
            long amount = seconds / SECONDS[i];
            seconds %= SECONDS[i];
            if (amount <= 0) continue;
            joiner.add(fullNames ? amount + " " + NAMES[i] + (amount == 1 ? "" : "s") : amount + NAMES[i].substring(0, 1));
        }
        return joiner.toString();
    }
}
