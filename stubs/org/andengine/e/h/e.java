// Stand-in for AndEngine, which no registry serves: the modifier: runs for its duration and tells its listener of the start and the end.
package org.andengine.e.h;

import org.andengine.c.a.j;
import org.andengine.c.c_2;

public abstract class e {
	private final float duration;
	private final j listener;
	private float elapsed = -1;

	protected e(float duration, j listener) {
		this.duration = duration;
		this.listener = listener;
	}

	/** True once finished. */
	public boolean onUpdate(float pSecondsElapsed, c_2 entity) {
		if (elapsed < 0) {
			elapsed = 0;
			if (listener != null) {
				listener.a(this, entity);
			}
		}
		elapsed = Math.min(duration, elapsed + pSecondsElapsed);
		onSetValue(entity, elapsed / duration);
		if (elapsed < duration) {
			return false;
		}
		if (listener != null) {
			listener.b(this, entity);
		}
		return true;
	}

	protected abstract void onSetValue(c_2 entity, float percentageDone);
}
