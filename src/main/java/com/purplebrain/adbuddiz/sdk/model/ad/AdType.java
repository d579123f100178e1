/*
 * Two ad kinds, each carrying a short code string.
 */
package com.purplebrain.adbuddiz.sdk.model.ad;

public enum AdType {
	IMAGE("IMG"), VIDEO("VID");

	/** Goes into the names of the cache files. */
	public final String code;

	AdType(String code) {
		this.code = code;
	}
}
