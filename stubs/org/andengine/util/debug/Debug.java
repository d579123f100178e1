// Stand-in for AndEngine, which no registry serves: the debug log.
package org.andengine.util.debug;

import android.util.Log;

public final class Debug {
	public static void e(Throwable throwable) {
		Log.e("AndEngine", String.valueOf(throwable.getMessage()), throwable);
	}
}
