// Stand-in for AndEngine, which no registry serves: a scene placed on a camera.
package org.andengine.entity.scene;

import org.andengine.engine.camera.Camera;

public class CameraScene extends Scene {
	private Camera camera;

	/**
	 * The camera is only stored here, while AndEngine's CameraScene converts touches to it.
	 */
	public void setCamera(Camera camera) {
		this.camera = camera;
	}
}
