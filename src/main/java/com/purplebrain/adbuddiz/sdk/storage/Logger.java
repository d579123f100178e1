/*
 * Sends errors with their stack traces to the Android log under one fixed tag.
 */
package com.purplebrain.adbuddiz.sdk.storage;

import android.util.Log;

public final class Logger {
	public static void error(String message, Throwable t) {
		Log.e("AdBuddiz", message, t);
	}
}
