// Stand-in for AndEngine, which no registry serves: the font factory, reading a typeface from the assets.
package org.andengine.opengl.font;

import android.content.res.AssetManager;
import android.graphics.Typeface;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

public final class FontFactory {
	private static String assetBasePath = "";

	public static void setAssetBasePath(String basePath) {
		assetBasePath = basePath;
	}

	public static Font createStrokeFromAsset(FontManager fontManager, BitmapTextureAtlas texture, AssetManager assets, String file,
			float size, boolean antiAlias, int color, float strokeWidth, int strokeColor) {
		// Size, anti-aliasing, colour and stroke are ignored here, while AndEngine renders the
		// glyphs with them.
		return new Font(fontManager, texture, Typeface.createFromAsset(assets, assetBasePath + file));
	}
}
