/*
 * Counts down to the moment a video ad may be skipped, ticking every 250 ms. getTimeBeforeSkip
 * works out the wait from the media's own so parameter, or else the ad's skipOffset, parsed
 * against the media duration and minus the caller's skipOffset. create refuses a wait that is
 * unknown or already below that offset. Otherwise the countdown disables skipping, shows the
 * seconds left, and on finish enables skipping and clears the display.
 */
package com.purplebrain.adbuddiz.sdk.skip;

import android.media.MediaPlayer;
import android.os.CountDownTimer;

import com.purplebrain.adbuddiz.sdk.listener.SkipListener;
import com.purplebrain.adbuddiz.sdk.model.ad.VastLinear;
import com.purplebrain.adbuddiz.sdk.model.ad.media.AdMedia;
import com.purplebrain.adbuddiz.sdk.skip.exception.VastException;
import com.purplebrain.adbuddiz.sdk.skip.media.MediaHelper;
import com.purplebrain.adbuddiz.sdk.storage.Logger;

public final class SkipCountdown extends CountDownTimer {
	private VastLinear ad;
	private AdMedia adEntry;
	private SkipListener listener;
	private Integer skipOffset;

	/**
	 * Reachable only through create, which has already checked that the wait is not null, so
	 * unboxing it for the super call cannot meet null.
	 */
	private SkipCountdown(VastLinear ad, AdMedia adEntry, SkipListener listener, Integer skipOffset) {
		super(getTimeBeforeSkip(ad, adEntry, skipOffset), 250);
		this.ad = ad;
		this.adEntry = adEntry;
		this.listener = listener;
		this.skipOffset = skipOffset;
		// Shows the full wait right away, for example 5000 ms as 5; skipping stays off until
		// onFinish.
		updateCountdown(getTimeBeforeSkip(this.ad, this.adEntry, this.skipOffset).intValue());
		this.listener.setSkipEnabled(false);
	}

	public static SkipCountdown create(VastLinear ad, AdMedia adEntry, SkipListener listener, Integer skipOffset) {
		Long timeBeforeSkip = getTimeBeforeSkip(ad, adEntry, skipOffset);
		// Example: an so offset of 5000 ms with skipOffset 3000 leaves a wait of 2000, which is
		// below 3000, so the result is null. An offset of 8000 leaves 5000, so a countdown is
		// made. With a null skipOffset, only a null wait is refused.
		if (timeBeforeSkip == null || skipOffset != null && timeBeforeSkip.longValue() < skipOffset.intValue()) {
			return null;
		}
		return new SkipCountdown(ad, adEntry, listener, skipOffset);
	}

	/**
	 * returns the offset in milliseconds before the Ad is allowed to be skipped,
	 * reduced by the given skipOffset if there is one.
	 * returns null if unable to determine the skip offset.
	 */
	public static Long getTimeBeforeSkip(VastLinear ad, AdMedia adEntry, Integer skipOffset) {
		// The media's so parameter wins over the ad's skipOffset. With neither, or on a parse
		// error, null is returned.
		try {
			long duration = MediaHelper.getDuration(adEntry);
			if (MediaHelper.hasSkipOffset(adEntry)) {
				// the media carries its own skip offset in the "so" parameter
				long mediaSkipOffset = OffsetParser.parseOffset(adEntry.getParameter("so"), duration);
				// Example: so parsed to 5000 ms with skipOffset 1000 gives 4000. A null skipOffset
				// subtracts nothing, and the result can drop below zero.
				return mediaSkipOffset - (skipOffset != null ? skipOffset.intValue() : 0);
			}
			if (ad.skipOffset != null) {
				return OffsetParser.parseOffset(ad.skipOffset, duration) - (skipOffset != null ? skipOffset.intValue() : 0);
			}
		} catch (VastException e) {
			Logger.error("ABVASTSkippableLinearHelper.getTimeBeforeSkipEnabled()", e);
		}
		return null;
	}

	private void updateCountdown(long msUntilFinished) {
		// Rounds up, so 4001 ms shows 5 and 4000 ms shows 4; only 0 shows 0.
		listener.setSecondsBeforeSkip((int) Math.ceil(msUntilFinished / 1000f));
	}

	/**
	 * Counts only media with its own so offset. It returns true once playback passes that offset,
	 * with nothing subtracted because 0 is passed.
	 */
	public static boolean isSkippable(MediaPlayer mp, VastLinear ad, AdMedia adEntry) {
		if (!MediaHelper.hasSkipOffset(adEntry) || !mp.isPlaying()) {
			return false;
		}
		Long timeBeforeSkip = getTimeBeforeSkip(ad, adEntry, 0);
		return timeBeforeSkip != null && mp.getCurrentPosition() > timeBeforeSkip.longValue();
	}

	public static boolean isSkipAllowed(VastLinear ad, AdMedia adEntry, Integer skipOffset, boolean skipped) {
		boolean skipAllowed;
		// A skip that has already happened is always allowed.
		if (skipped) {
			skipAllowed = true;
		}else {
			// only allowed when the time before skip is known and lies below the given skip offset
			Long timeBeforeSkip = getTimeBeforeSkip(ad, adEntry, skipOffset);
			skipAllowed = timeBeforeSkip != null && skipOffset != null && timeBeforeSkip.longValue() < skipOffset.intValue();
		}
		return skipAllowed;
	}

	@Override
	public final void onFinish() {
		try {
			listener.setSkipEnabled(true);
			listener.setSecondsBeforeSkip(null);
		} catch (Throwable ignore) {}
	}

	@Override
	public final void onTick(long msUntilFinished) {
		try {
			updateCountdown(msUntilFinished);
		} catch (Throwable e) {
			Logger.error("ABVASTSkippableLinearHelper.onTick()", e);
		}
	}
}
