// Stand-in for AndEngine, which no registry serves: the debug log.
package org.andengine.e.d;

import android.util.Log;

public final class a {
	/** Logs an error. */
	public static void a(Throwable throwable) {
		Log.e("AndEngine", String.valueOf(throwable.getMessage()), throwable);
	}
}
