/*
 * Application class that builds one Google Analytics tracker per TrackerType on the first request
 * and keeps it in a map for later calls.
 */
package com.evvavel.games.bubblearchery1;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;

public class BubbleArchery1 extends Application {
	

	HashMap<TrackerType, Tracker> trackers;

	public BubbleArchery1() {
		trackers = new HashMap<>();
	}

	/**
	 * Synchronized so two threads asking for the same type cannot both build a tracker.
	 * APP_TRACKER is built from an ID string, GLOBAL_TRACKER from its XML config, and any other
	 * type from the ecommerce XML.
	 */
	public synchronized Tracker getTracker(TrackerType trackerType) {
		if(!trackers.containsKey(trackerType)) {
			GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
			Tracker tracker;
			if(trackerType == TrackerType.APP_TRACKER)
				tracker = analytics.newTracker("YOUR_TRACKING_ID");
			else if(trackerType == TrackerType.GLOBAL_TRACKER)
				tracker = analytics.newTracker(R.xml.global_tracker);
			else
				tracker = analytics.newTracker(R.xml.ecommerce_tracker);
			trackers.put(trackerType, tracker);
		}
		return trackers.get(trackerType);
	}

}
