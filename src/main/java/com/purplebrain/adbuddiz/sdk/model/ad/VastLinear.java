/*
 * A mutable holder for a linear ad's skip offset, kept as raw text.
 */
package com.purplebrain.adbuddiz.sdk.model.ad;

public final class VastLinear {
	/** VAST skip offset: "HH:MM:SS", "HH:MM:SS.mmm" or "N%", null when the ad cannot be skipped. */
	public String skipOffset;
}
