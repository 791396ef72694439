/*
 * Measures a countdown against the wall clock in epoch milliseconds: the expiry is fixed at
 * construction as start plus the length, and elapsed time, remaining time and the expiry check all
 * read the current time on each call.
 */
package org.torlatix.commons.utils;

public class AdvancedCooldown {

    private long start = System.currentTimeMillis(), expire;
    private boolean notified;

    public AdvancedCooldown(final long cooldown) {
        this.expire = start + cooldown;
        if (cooldown == 0) {
            // A zero-length cooldown starts with the stored flag already set.
            this.notified = true;
        }
    }

    public long getPassed() {
        return System.currentTimeMillis() - start;
    }

    public long getRemaining() {
        return expire - System.currentTimeMillis();
    }

    public boolean hasExpired() {
        return System.currentTimeMillis() - expire >= 0L;
    }

    public long getStart() {
        return start;
    }

    public void setStart(long start) {
        // Changing the start does not move the expiry, so getRemaining and hasExpired keep using
        // the old expire value.
        this.start = start;
    }

    public long getExpire() {
        return expire;
    }

    public void setExpire(long expire) {
        this.expire = expire;
    }

    public boolean isNotified() {
        return notified;
    }

    public void setNotified(boolean notified) {
        this.notified = notified;
    }

}
