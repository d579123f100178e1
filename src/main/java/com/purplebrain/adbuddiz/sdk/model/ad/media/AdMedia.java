/*
 * A media entry of an ad: a name plus a map of string parameters looked up by key.
 */
package com.purplebrain.adbuddiz.sdk.model.ad.media;

import com.purplebrain.adbuddiz.sdk.model.ad.Ad;

import java.util.Map;

public final class AdMedia {
	public final Ad ad;
	private final String name;
	/**
	 * Stored as given, not copied, so later changes to the caller's map show through getParameter.
	 */
	private final Map<String, String> parameters;

	public AdMedia(Ad ad, String name, Map<String, String> parameters) {
		this.ad = ad;
		this.name = name;
		this.parameters = parameters;
	}

	public String getName() {
		return name;
	}

	/** Returns null when the media has no such parameter. */
	public String getParameter(String name) {
		return parameters.get(name);
	}
}
