/*
 * Tracks a cooldown as absolute start and expiry timestamps in milliseconds, plus a notified flag
 * that callers set once they have announced the expiry.
 */
package org.torlatix.commons.cooldown;

public class AdvancedCooldown {

	private long start, expire;
	private boolean notified;

	public AdvancedCooldown(long duration) {
		this.start = System.currentTimeMillis();
		this.expire = start + duration;

		// A zero duration makes the cooldown expire at once and marks it as already notified.
		if (duration == 0) {
			this.notified = true;
		}
	}

	public long getStart() {
		return start;
	}

	public void setStart(long start) {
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

	public long getPassed() {
		return System.currentTimeMillis() - start;
	}

	public long getRemaining() {
		return expire - System.currentTimeMillis();
	}

	public boolean hasExpired() {
		// Expiry counts as reached when the current time equals expire, so a cooldown with
		// duration 0 reports expired immediately.
		return System.currentTimeMillis() - expire >= 0;
	}
}
