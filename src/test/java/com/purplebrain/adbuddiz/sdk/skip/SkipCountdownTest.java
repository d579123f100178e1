/*
 * Tests the skip rules for video ads. media() builds an AdMedia whose parameters carry an optional
 * offset "so" and duration "d", and linear() builds a VastLinear with an optional offset. The
 * checks cover the time left before skipping, when a countdown can be made, its ticking on the
 * main looper, skipping during playback and the offset formats.
 */
package com.purplebrain.adbuddiz.sdk.skip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;

import com.purplebrain.adbuddiz.sdk.listener.SkipListener;
import com.purplebrain.adbuddiz.sdk.model.ad.Ad;
import com.purplebrain.adbuddiz.sdk.model.ad.AdType;
import com.purplebrain.adbuddiz.sdk.model.ad.VastLinear;
import com.purplebrain.adbuddiz.sdk.model.ad.media.AdMedia;
import com.purplebrain.adbuddiz.sdk.skip.exception.VastException;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SkipCountdownTest {
	private static AdMedia media(String so, String duration) {
		Map<String, String> parameters = new HashMap<>();
		if (so != null) {
			parameters.put("so", so);
		}
		if (duration != null) {
			parameters.put("d", duration);
		}
		return new AdMedia(new Ad(AdType.VIDEO, 1), "clip.mp4", parameters);
	}

	private static VastLinear linear(String skipOffset) {
		VastLinear ad = new VastLinear();
		ad.skipOffset = skipOffset;
		return ad;
	}

	@Test
	public void timeBeforeSkip() {
		// The media offset wins over the linear percent: 5000 ms minus the third argument's 2000
		// leaves 3000, where 50% of 30000 would leave 13000; with a null third argument nothing is
		// subtracted, giving 5000.
		assertEquals(Long.valueOf(3000), SkipCountdown.getTimeBeforeSkip(linear("50%"), media("00:00:05", "30000"), 2000));
		assertEquals(Long.valueOf(5000), SkipCountdown.getTimeBeforeSkip(linear(null), media("00:00:05", "30000"), null));
		// Without a media offset the percent applies to the duration: 50% of 30000 is 15000, minus
		// 1000 gives 14000.
		assertEquals(Long.valueOf(14000), SkipCountdown.getTimeBeforeSkip(linear("50%"), media(null, "30000"), 1000));
		// An unparsable offset, no offset at all, or a percent with no duration each give null
		// rather than an exception.
		assertNull(SkipCountdown.getTimeBeforeSkip(linear(null), media("5 s", "30000"), 0));
		assertNull(SkipCountdown.getTimeBeforeSkip(linear(null), media(null, "30000"), 0));
		assertNull(SkipCountdown.getTimeBeforeSkip(linear("50%"), media(null, null), 0));
	}

	@Test
	public void createNeedsAKnownTimeNotBelowTheOffset() {
		SkipListener listener = new Recorder();
		assertNull(SkipCountdown.create(linear(null), media(null, "30000"), listener, 0));
		// 3000 - 2000 leaves 1000 ms, below the 2000 ms offset; 5000 - 2000 leaves 3000 ms
		assertNull(SkipCountdown.create(linear(null), media("00:00:03", "30000"), listener, 2000));
		assertNotNull(SkipCountdown.create(linear(null), media("00:00:05", "30000"), listener, 2000));
	}

	@Test
	public void countdownEnablesSkipAtItsEnd() {
		Recorder listener = new Recorder();
		// 2500 ms minus 1000 leaves 1500 ms, reported as 2 seconds, so part seconds round up;
		// skipping stays off until the countdown runs out.
		SkipCountdown countdown = SkipCountdown.create(linear(null), media("00:00:02.500", "30000"), listener, 1000);
		assertEquals(Integer.valueOf(2), listener.seconds);
		assertFalse(listener.enabled);
		countdown.start();
		// After 1000 ms, 500 ms remain, shown as 1.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
		assertEquals(Integer.valueOf(1), listener.seconds);
		assertFalse(listener.enabled);
		// 600 ms more passes the 1500 ms mark: skip is enabled and the seconds are cleared to
		// null.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
		assertTrue(listener.enabled);
		assertNull(listener.seconds);
	}

	@Test
	public void skippableOncePlayedPastAKnownOffset() {
		MediaPlayer playing = new MediaPlayer() {
			@Override
			public boolean isPlaying() {
				return true;
			}

			@Override
			public int getCurrentPosition() {
				return 6000;
			}
		};
		// The player is fixed as playing at 6000 ms, past the 5000 ms offset; the same position is
		// not skippable when the offset cannot be parsed.
		assertTrue(SkipCountdown.isSkippable(playing, linear(null), media("00:00:05", "30000")));
		assertFalse(SkipCountdown.isSkippable(playing, linear(null), media("5 s", "30000")));
	}

	@Test
	public void offsetFormats() throws VastException {
		// 1 h, 2 min and 3 s give 3600000 + 120000 + 3000 = 3723000 ms; on the next line the part
		// after the dot is read as three-digit milliseconds.
		assertEquals(3723000, OffsetParser.parseOffset("01:02:03", 0));
		assertEquals(1250, OffsetParser.parseOffset("00:00:01.250", 0));
		// A percent uses the second argument as the whole: 25% of 8000 is 2000.
		assertEquals(2000, OffsetParser.parseOffset("25%", 8000));
		// Each of these must throw VastException: null, empty, a bare number, one-digit fields, a
		// one-digit fraction and a non-numeric percent; fail(bad) runs only if nothing is thrown.
		for (String bad : new String[] {null, "", "5", "1:2:3", "00:00:01.5", "x%"}) {
			try {
				OffsetParser.parseOffset(bad, 8000);
				fail(bad);
			} catch (VastException expected) {
			}
		}
	}

	private static final class Recorder implements SkipListener {
		boolean enabled;
		Integer seconds;

		@Override
		public void setSkipEnabled(boolean enabled) {
			this.enabled = enabled;
		}

		@Override
		public void setSecondsBeforeSkip(Integer seconds) {
			this.seconds = seconds;
		}
	}
}
