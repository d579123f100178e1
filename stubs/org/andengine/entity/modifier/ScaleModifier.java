// Stand-in for AndEngine, which no registry serves: a modifier that scales its entity.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class ScaleModifier extends EntityModifier {
	private final float from;
	private final float to;

	public ScaleModifier(float duration, float from, float to, IEntityModifierListener listener) {
		super(duration, listener);
		this.from = from;
		this.to = to;
	}

	@Override
	protected void onSetValue(Entity entity, float percentageDone) {
		entity.setScale(from + (to - from) * percentageDone);
	}
}
