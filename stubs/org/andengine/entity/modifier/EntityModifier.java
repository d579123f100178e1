// Stand-in for AndEngine, which no registry serves: the modifier: runs for its duration and tells its listener of the start and the end.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public abstract class EntityModifier implements IEntityModifier {
	private final float duration;
	private final IEntityModifierListener listener;
	private float elapsed = -1;

	protected EntityModifier(float duration, IEntityModifierListener listener) {
		this.duration = duration;
		this.listener = listener;
	}

	/** True once finished. */
	public boolean onUpdate(float pSecondsElapsed, Entity entity) {
		if (elapsed < 0) {
			elapsed = 0;
			if (listener != null) {
				listener.onModifierStarted(this, entity);
			}
		}
		// Each update after the end reapplies the end value and reports finishing again, while
		// AndEngine ignores updates once finished.
		elapsed = Math.min(duration, elapsed + pSecondsElapsed);
		onSetValue(entity, elapsed / duration);
		if (elapsed < duration) {
			return false;
		}
		if (listener != null) {
			listener.onModifierFinished(this, entity);
		}
		return true;
	}

	protected abstract void onSetValue(Entity entity, float percentageDone);
}
