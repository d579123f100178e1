// Stand-in for AndEngine, which no registry serves: a tiled texture region: columns and rows of equal tiles.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

public class TiledTextureRegion extends TextureRegion {
	private final int columns;
	private final int rows;

	public TiledTextureRegion(BitmapTextureAtlas texture, float width, float height, int columns, int rows) {
		super(texture, 0, 0, width, height);
		this.columns = columns;
		this.rows = rows;
	}

	/** The tile at the index, counted along the rows. */
	public TextureRegion getTextureRegion(int index) {
		// There is no index check and a new region is made on each call, while AndEngine returns
		// its stored tile regions.
		float tileWidth = getWidth() / columns;
		float tileHeight = getHeight() / rows;
		return new TextureRegion(getTexture(), getTextureX() + index % columns * tileWidth,
				getTextureY() + index / columns * tileHeight, tileWidth, tileHeight);
	}
}
