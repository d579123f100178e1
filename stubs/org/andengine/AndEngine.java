// Stand-in for AndEngine, which no registry serves: the device check.
package org.andengine;

import android.app.ActivityManager;
import android.content.Context;

public final class AndEngine {
	/** The device reports GLES 2 or later. */
	public static boolean isDeviceSupported(Context context) {
		ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		return manager.getDeviceConfigurationInfo().reqGlEsVersion >= 0x20000;
	}
}
