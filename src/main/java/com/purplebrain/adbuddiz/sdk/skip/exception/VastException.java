/*
 * A checked exception carrying only a message, thrown for bad VAST values.
 */
package com.purplebrain.adbuddiz.sdk.skip.exception;

public final class VastException extends Exception {
	public VastException(String message) {
		super(message);
	}
}
