// Stand-in for AndEngine, which no registry serves: a sprite, sized from its texture region. Nothing is drawn.
package org.andengine.entity.sprite;

import org.andengine.c.c_2;
import org.andengine.opengl.c.c.b;

public class Sprite extends c_2 {
	private final b textureRegion;

	public Sprite(float pX, float pY, b pTextureRegion) {
		super(pX, pY);
		this.textureRegion = pTextureRegion;
		this.width = pTextureRegion.getWidth();
		this.height = pTextureRegion.getHeight();
	}

	public b getTextureRegion() {
		return textureRegion;
	}
}
