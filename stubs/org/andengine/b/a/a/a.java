// Stand-in for AndEngine, which no registry serves: the HUD, a scene drawn over the camera's scene.
package org.andengine.b.a.a;

import org.andengine.entity.scene.CameraScene;

public class a extends CameraScene {
	private boolean touchAreaBinding;

	/** Keeps the touch-area binding flag. */
	public void i(boolean binding) {
		this.touchAreaBinding = binding;
	}
}
