/*
 * Counts down a length given in seconds and stored as milliseconds, starting from a wall-clock
 * timestamp. restart sets the start back to now, and stop sets it to 0, which isOver treats as
 * finished. Remaining time feeds both the unit conversion and the formatted text.
 */
package org.torlatix.commons.utils;

import java.util.concurrent.TimeUnit;

public class Cooldown {

    private final long time;
    private long startTime;

    public Cooldown(long cooldownInSeconds) {
        this.time = cooldownInSeconds * 1000L;
        this.startTime = System.currentTimeMillis();
    }

    public long getTime() {
        return this.time;
    }

    public long getStartTime() {
        return this.startTime;
    }

    public long getTimeSinceStart() {
        return System.currentTimeMillis() - this.startTime;
    }

    public long getRemainingTime() {
        return this.time - getTimeSinceStart();
    }

    public long getRemainingTime(TimeUnit unit) {
        return unit.convert(getRemainingTime(), TimeUnit.MILLISECONDS);
    }

    public boolean isOver() {
        // Remaining time must be strictly below zero, so a cooldown with exactly 0 ms left still
        // counts as running.
        return (this.startTime == 0L) || (getRemainingTime() < 0L);
    }

    public void restart() {
        this.startTime = System.currentTimeMillis();
    }

    public void stop() {
        this.startTime = 0L;
    }

    public String getFormattedTime() {
        String time = TimeUnits.convertMillisToString(getRemainingTime(), true);
        if (time.equals("")) {
            return "0 seconds";
        }
        return time;
    }
}
