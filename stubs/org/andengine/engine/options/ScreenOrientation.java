// Stand-in for AndEngine, which no registry serves: the screen orientation option.
package org.andengine.engine.options;

public enum ScreenOrientation {
	/**
	 * Lacks AndEngine's other orientations.
	 */
	LANDSCAPE_FIXED
}
