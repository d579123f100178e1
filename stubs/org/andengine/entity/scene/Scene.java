// Stand-in for AndEngine, which no registry serves: the scene: an entity with touch areas and an optional child scene.
package org.andengine.entity.scene;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.input.touch.TouchEvent;

public class Scene extends Entity {
	private final List<Entity> touchAreas = new ArrayList<>();
	private Scene childScene;
	private boolean modalUpdate;
	private boolean modalTouch;
	private boolean backgroundEnabled = true;

	/** Sets the child scene; a modal update stops this scene's own updates, a modal touch takes all touches. */
	public void setChildScene(Scene child, boolean modalDraw, boolean modalUpdate, boolean modalTouch) {
		this.childScene = child;
		this.modalUpdate = modalUpdate;
		this.modalTouch = modalTouch;
	}

	/** Sets a child scene that is not modal. */
	public void setChildScene(Scene child) {
		setChildScene(child, false, false, false);
	}

	public boolean hasChildScene() {
		return childScene != null;
	}

	public Scene getChildScene() {
		return childScene;
	}

	public void clearChildScene() {
		childScene = null;
	}

	/**
	 * The flag is only stored, because nothing here draws a background.
	 */
	public void setBackgroundEnabled(boolean enabled) {
		backgroundEnabled = enabled;
	}

	public void registerTouchArea(Entity area) {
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
			Entity area = touchAreas.get(i);
			if (area.contains(event.getX(), event.getY())
					&& area.onAreaTouched(event, event.getX() - area.getSceneX(), event.getY() - area.getSceneY())) {
				return true;
			}
		}
		return false;
	}
}
