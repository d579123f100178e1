/*
 * Turns a VAST skip offset into milliseconds, trying the time form first and the percentage form
 * second; anything else, null included, ends in a VastException.
 */
package com.purplebrain.adbuddiz.sdk.skip;

import com.purplebrain.adbuddiz.sdk.skip.exception.VastException;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class OffsetParser {
	private static final Pattern TIME = Pattern.compile("(\\d{2}):(\\d{2}):(\\d{2})(?:\\.(\\d{3}))?");
	private static final Pattern PERCENT = Pattern.compile("(\\d{1,3})%");

	/**
	 * Returns the offset in milliseconds, from "HH:MM:SS", "HH:MM:SS.mmm" or a percentage of durationMs.
	 */
	static long parseOffset(String offset, long durationMs) throws VastException {
		if (offset != null) {
			Matcher m = TIME.matcher(offset);
			if (m.matches()) {
				// Hours, minutes and seconds are folded into seconds: 01:02:03 gives (1*60+2)*60+3
				// = 3723.
				long seconds = (Long.parseLong(m.group(1)) * 60 + Long.parseLong(m.group(2))) * 60 + Long.parseLong(m.group(3));
				return seconds * 1000 + (m.group(4) == null ? 0 : Long.parseLong(m.group(4)));
			}
			m = PERCENT.matcher(offset);
			if (m.matches()) {
				// Multiplying before dividing keeps precision: 999 ms at 50% gives 499, not 450.
				return durationMs * Long.parseLong(m.group(1)) / 100;
			}
		}
		throw new VastException("Invalid offset: " + offset);
	}
}
