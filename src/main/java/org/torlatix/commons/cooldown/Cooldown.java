/*
 * A cooldown of fixed length, given in seconds and measured from a start timestamp. restart resets
 * the start to now. stop zeroes it, which makes isOver true.
 */
package org.torlatix.commons.cooldown;

import java.util.concurrent.TimeUnit;

import org.torlatix.commons.utils.TimeUnits;

public class Cooldown {

	private final long time;
	private long startTime;

	public Cooldown(long seconds) {
		// Converts seconds to milliseconds; for example, 5 becomes 5000.
		this.time = seconds * 1000L;
		this.startTime = System.currentTimeMillis();
	}

	public long getTimeSinceStart() {
		return System.currentTimeMillis() - startTime;
	}

	public long getRemainingTime() {
		return this.time - getTimeSinceStart();
	}

	public long getRemainingTime(TimeUnit timeUnit) {
		// convert truncates, so 1500 remaining milliseconds become 1 second.
		return timeUnit.convert(getRemainingTime(), TimeUnit.MILLISECONDS);
	}

	public boolean isOver() {
		// A start of 0 marks a stopped cooldown; exactly 0 remaining milliseconds still counts as
		// not over.
		return this.startTime == 0 || getRemainingTime() < 0;
	}

	public void restart() {
		this.startTime = System.currentTimeMillis();
	}

	public void stop() {
		this.startTime = 0L;
	}

	public String getFormattedTime() {
		return TimeUnits.convertMillisToString(getRemainingTime(), true);
	}

	public long getTime() {
		return time;
	}

	public long getStartTime() {
		return startTime;
	}
}
