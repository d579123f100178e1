/*
 * Reads the skip offset and the duration from an ad media's parameters, under the keys "so" and
 * "d".
 */
package com.purplebrain.adbuddiz.sdk.skip.media;

import com.purplebrain.adbuddiz.sdk.model.ad.media.AdMedia;
import com.purplebrain.adbuddiz.sdk.skip.exception.VastException;

public final class MediaHelper {
	public static boolean hasSkipOffset(AdMedia media) {
		return media.getParameter("so") != null;
	}

	/**
	 * Returns the duration in milliseconds from the "d" parameter.
	 */
	public static long getDuration(AdMedia media) throws VastException {
		String duration = media.getParameter("d");
		// A missing parameter reaches parseLong as null, which also throws NumberFormatException,
		// so it becomes a VastException too.
		try {
			return Long.parseLong(duration);
		} catch (NumberFormatException e) {
			throw new VastException("Invalid duration: " + duration);
		}
	}
}
