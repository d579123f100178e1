// Stand-in for AndEngine, which no registry serves: the HUD, a scene drawn over the camera's scene.
package org.andengine.engine.camera.hud;

import org.andengine.entity.scene.CameraScene;

public class HUD extends CameraScene {
	private boolean touchAreaBindingOnActionDown;

	/**
	 * Stored but never read, unlike in AndEngine.
	 */
	public void setTouchAreaBindingOnActionDownEnabled(boolean enabled) {
		this.touchAreaBindingOnActionDown = enabled;
	}
}
