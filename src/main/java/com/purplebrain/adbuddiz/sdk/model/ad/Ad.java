/*
 * An immutable pair of ad type and numeric id, read back through getters.
 */
package com.purplebrain.adbuddiz.sdk.model.ad;

public final class Ad {
	private final AdType type;
	private final long id;

	public Ad(AdType type, long id) {
		this.type = type;
		this.id = id;
	}

	public AdType getType() {
		return type;
	}

	public long getId() {
		return id;
	}
}
