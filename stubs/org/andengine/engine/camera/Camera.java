// Stand-in for AndEngine, which no registry serves: the camera, which may hold a HUD.
package org.andengine.engine.camera;

import org.andengine.engine.camera.hud.HUD;

public class Camera {
	private final float width;
	private final float height;
	private HUD hud;

	/**
	 * x and y are dropped; AndEngine's Camera keeps its position.
	 */
	public Camera(float x, float y, float width, float height) {
		this.width = width;
		this.height = height;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	public boolean hasHUD() {
		return hud != null;
	}

	/** Sets the HUD, or clears it with null. */
	public void setHUD(HUD hud) {
		this.hud = hud;
	}

	public HUD getHUD() {
		return hud;
	}
}
