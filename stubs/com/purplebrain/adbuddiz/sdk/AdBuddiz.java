// A stand-in for the AdBuddiz ad network client, which is on no registry. It keeps the publisher
// key and never has an ad to show.
package com.purplebrain.adbuddiz.sdk;

import android.app.Activity;

public final class AdBuddiz {
	private static String publisherKey;

	public static void setPublisherKey(String key) {
		publisherKey = key;
	}

	public static void cacheAds(Activity activity) {
	}

	/** Always false: there is no ad network behind this stand-in. */
	public static boolean isReadyToShowAd(Activity activity) {
		return false;
	}

	public static void showAd(Activity activity) {
	}
}
