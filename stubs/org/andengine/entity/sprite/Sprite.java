// Stand-in for AndEngine, which no registry serves: a sprite, sized from its texture region. Nothing is drawn.
package org.andengine.entity.sprite;

import org.andengine.entity.Entity;
import org.andengine.opengl.texture.region.TextureRegion;

public class Sprite extends Entity {
	private final TextureRegion textureRegion;

	public Sprite(float pX, float pY, TextureRegion pTextureRegion) {
		super(pX, pY);
		this.textureRegion = pTextureRegion;
		this.width = pTextureRegion.getWidth();
		this.height = pTextureRegion.getHeight();
	}

	public TextureRegion getTextureRegion() {
		return textureRegion;
	}
}
