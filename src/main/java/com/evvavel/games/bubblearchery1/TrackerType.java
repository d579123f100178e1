/*
 * Keys for BubbleArchery1's tracker cache; each one selects a tracker config.
 */
package com.evvavel.games.bubblearchery1;

public enum TrackerType {

	APP_TRACKER,
	GLOBAL_TRACKER,
	ECOMMERCE_TRACKER,
}
