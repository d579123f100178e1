// Stand-in for AndEngine, which no registry serves: the scene: an entity with touch areas and an optional child scene.
package org.andengine.c.d;

import java.util.ArrayList;
import java.util.List;

import org.andengine.c.c_2;
import org.andengine.input.touch.TouchEvent;

public class e extends c_2 {
	private final List<c_2> touchAreas = new ArrayList<>();
	private e childScene;
	private boolean modalUpdate;
	private boolean modalTouch;
	private boolean backgroundEnabled = true;

	/** Sets the child scene; a modal update stops this scene's own updates, a modal touch takes all touches. */
	public void a(e child, boolean modalDraw, boolean modalUpdate, boolean modalTouch) {
		this.childScene = child;
		this.modalUpdate = modalUpdate;
		this.modalTouch = modalTouch;
	}

	/** Sets a child scene that is not modal. */
	public void a(e child) {
		a(child, false, false, false);
	}

	/** Whether a child scene is set. */
	public boolean as() {
		return childScene != null;
	}

	/** The child scene. */
	public e at() {
		return childScene;
	}

	/** Clears the child scene. */
	public void au() {
		childScene = null;
	}

	/** Turns the background on or off. */
	public void f(boolean enabled) {
		backgroundEnabled = enabled;
	}

	public boolean isBackgroundEnabled() {
		return backgroundEnabled;
	}

	public void registerTouchArea(c_2 area) {
		touchAreas.add(area);
	}

	public void clearTouchAreas() {
		touchAreas.clear();
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
		if (childScene != null) {
			childScene.onUpdate(pSecondsElapsed);
		}
		if (childScene == null || !modalUpdate) {
			super.onUpdate(pSecondsElapsed);
		}
	}

	/** The child scene first, then the touch areas, topmost first; true when handled. */
	public boolean onSceneTouch(TouchEvent event) {
		if (childScene != null && (childScene.onSceneTouch(event) || modalTouch)) {
			return true;
		}
		for (int i = touchAreas.size() - 1; i >= 0; i--) {
			c_2 area = touchAreas.get(i);
			if (area.contains(event.getX(), event.getY())
					&& area.onAreaTouched(event, event.getX() - area.getSceneX(), event.getY() - area.getSceneY())) {
				return true;
			}
		}
		return false;
	}
}
