// Stand-in for AndEngine, which no registry serves: the camera under its long name.
package org.andengine.engine.camera;

public class Camera extends org.andengine.b.a.a_2 {
	public Camera(float x, float y, float width, float height) {
		super(x, y, width, height);
	}
}
