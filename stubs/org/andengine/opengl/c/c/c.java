// Stand-in for AndEngine, which no registry serves: a tiled texture region: columns and rows of equal tiles.
package org.andengine.opengl.c.c;

public class c extends b {
	private final int columns;
	private final int rows;

	public c(org.andengine.opengl.c.a.a.a_2 texture, float width, float height, int columns, int rows) {
		super(texture, 0, 0, width, height);
		this.columns = columns;
		this.rows = rows;
	}

	/** The tile at the index, counted along the rows. */
	public b getTextureRegion(int index) {
		float tileWidth = getWidth() / columns;
		float tileHeight = getHeight() / rows;
		return new b(getTexture(), getTextureX() + index % columns * tileWidth,
				getTextureY() + index / columns * tileHeight, tileWidth, tileHeight);
	}
}
