/*
 * Callback for the skip button's state and its countdown in seconds.
 */
package com.purplebrain.adbuddiz.sdk.listener;

/**
 * Receives the state of the skip button.
 */
public interface SkipListener {
	void setSkipEnabled(boolean enabled);

	/** null once skipping is enabled. */
	void setSecondsBeforeSkip(Integer seconds);
}
