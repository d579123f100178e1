// Stand-in for AndEngine, which no registry serves: the wake lock option.
package org.andengine.engine.options;

public enum WakeLockOptions {
	SCREEN_ON
}
