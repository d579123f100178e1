// Stand-in for AndEngine, which no registry serves: a texture region: a place on an atlas.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

/**
 * Keeps only the place and size, unlike AndEngine's region, which also derives texture coordinates
 * from them.
 */
public class TextureRegion {
	private final BitmapTextureAtlas texture;
	private float x;
	private float y;
	private final float width;
	private final float height;

	public TextureRegion(BitmapTextureAtlas texture, float x, float y, float width, float height) {
		this.texture = texture;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public BitmapTextureAtlas getTexture() {
		return texture;
	}

	public float getTextureX() {
		return x;
	}

	public float getTextureY() {
		return y;
	}

	public void setTexturePosition(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}
}
