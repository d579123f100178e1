// Stand-in for AndEngine, which no registry serves: a sprite showing one tile of a tiled region.
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.TiledTextureRegion;

public class TiledSprite extends Sprite {
	private int currentTileIndex;

	public TiledSprite(float pX, float pY, TiledTextureRegion pTiledTextureRegion) {
		// Tile 0 sets its size, and a new tile index changes nothing else.
		super(pX, pY, pTiledTextureRegion.getTextureRegion(0));
	}

	public int getCurrentTileIndex() {
		return currentTileIndex;
	}

	public void setCurrentTileIndex(int index) {
		currentTileIndex = index;
	}
}
