// Stand-in for AndEngine, which no registry serves: the font: a typeface on a texture atlas.
package org.andengine.opengl.font;

import android.graphics.Typeface;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

public class Font {
	private final FontManager fontManager;
	private final BitmapTextureAtlas texture;
	private final Typeface typeface;

	Font(FontManager fontManager, BitmapTextureAtlas texture, Typeface typeface) {
		this.fontManager = fontManager;
		this.texture = texture;
		this.typeface = typeface;
	}

	/** Loads the font and its texture. */
	public void load() {
		texture.load();
		fontManager.fonts.add(this);
	}
}
