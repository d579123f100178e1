// Stand-in for AndEngine, which no registry serves: the bitmap texture atlas, which holds regions and loads into the texture manager.
package org.andengine.opengl.texture.atlas.bitmap;

import java.util.ArrayList;
import java.util.List;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.region.TextureRegion;

public class BitmapTextureAtlas {
	private final TextureManager textureManager;
	private final int width;
	private final int height;
	final List<TextureRegion> regions = new ArrayList<>();

	/**
	 * The options are ignored here, while in AndEngine they set the texture's filtering and
	 * wrapping.
	 */
	public BitmapTextureAtlas(TextureManager textureManager, int width, int height, TextureOptions options) {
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

	public List<TextureRegion> getRegions() {
		return regions;
	}

	public boolean isLoaded() {
		return textureManager.isLoaded(this);
	}

	public void load() {
		textureManager.loadTexture(this);
	}

	public void unload() {
		textureManager.unloadTexture(this);
	}
}
