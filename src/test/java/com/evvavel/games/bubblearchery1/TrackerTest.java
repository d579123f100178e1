/*
 * Checks that the application hands out one cached tracker per TrackerType: asking twice for a
 * type gives the same instance, and different types give different ones.
 */
package com.evvavel.games.bubblearchery1;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import com.google.android.gms.analytics.Tracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TrackerTest {
	@Test
	public void oneTrackerPerType() {
		BubbleArchery1 application = (BubbleArchery1) RuntimeEnvironment.getApplication();
		Tracker app = application.getTracker(TrackerType.APP_TRACKER);
		Tracker global = application.getTracker(TrackerType.GLOBAL_TRACKER);
		Tracker ecommerce = application.getTracker(TrackerType.ECOMMERCE_TRACKER);
		assertNotNull(app);
		assertSame(app, application.getTracker(TrackerType.APP_TRACKER));
		assertSame(global, application.getTracker(TrackerType.GLOBAL_TRACKER));
		// Only app against global and global against ecommerce are compared; app and ecommerce are
		// never compared directly.
		assertNotSame(app, global);
		assertNotSame(global, ecommerce);
	}
}
