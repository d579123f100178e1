// Stand-in for AndEngine, which no registry serves: the camera, which may hold a HUD.
package org.andengine.b.a;

public class a_2 {
	private final float width;
	private final float height;
	private org.andengine.b.a.a.a hud;

	public a_2(float x, float y, float width, float height) {
		this.width = width;
		this.height = height;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	/** Whether a HUD is set. */
	public boolean n() {
		return hud != null;
	}

	/** Sets the HUD, or clears it with null. */
	public void a(org.andengine.b.a.a.a hud) {
		this.hud = hud;
	}

	/** The HUD. */
	public org.andengine.b.a.a.a m() {
		return hud;
	}
}
