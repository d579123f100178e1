// Stand-in for AndEngine, which no registry serves: a modifier that scales its entity.
package org.andengine.entity.modifier;

import org.andengine.c.a.j;
import org.andengine.c.c_2;

public class ScaleModifier extends org.andengine.e.h.e {
	private final float from;
	private final float to;

	public ScaleModifier(float duration, float from, float to, j listener) {
		super(duration, listener);
		this.from = from;
		this.to = to;
	}

	@Override
	protected void onSetValue(c_2 entity, float percentageDone) {
		entity.setScale(from + (to - from) * percentageDone);
	}
}
