// Stand-in for AndEngine, which no registry serves: the bitmap texture atlas, which holds regions and loads into the texture manager.
package org.andengine.opengl.c.a.a;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
	private final org.andengine.opengl.d.e textureManager;
	private final int width;
	private final int height;
	final List<org.andengine.opengl.c.c.b> regions = new ArrayList<>();

	public a_2(org.andengine.opengl.d.e textureManager, int width, int height, org.andengine.opengl.c.f options) {
		this.textureManager = textureManager;
		this.width = width;
		this.height = height;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public List<org.andengine.opengl.c.c.b> getRegions() {
		return regions;
	}

	public boolean isLoaded() {
		return textureManager.isLoaded(this);
	}

	/** Loads the atlas. */
	public void f() {
		textureManager.loadTexture(this);
	}

	/** Unloads the atlas. */
	public void g() {
		textureManager.unloadTexture(this);
	}
}
