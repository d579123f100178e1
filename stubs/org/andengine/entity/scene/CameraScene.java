// Stand-in for AndEngine, which no registry serves: a scene placed on a camera.
package org.andengine.entity.scene;

import org.andengine.b.a.a_2;

public class CameraScene extends Scene {
	private a_2 camera;

	/** Sets the camera. */
	public void b(a_2 camera) {
		this.camera = camera;
	}
}
