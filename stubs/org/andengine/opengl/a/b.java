// Stand-in for AndEngine, which no registry serves: the font factory, reading a typeface from the assets.
package org.andengine.opengl.a;

import android.content.res.AssetManager;
import android.graphics.Typeface;

public final class b {
	private static String assetBasePath = "";

	/** Sets the asset base path. */
	public static void a(String basePath) {
		assetBasePath = basePath;
	}

	public static a_2 a(c fontManager, org.andengine.opengl.c.a.a.a_2 texture, AssetManager assets, String file,
			float size, boolean antiAlias, int color, float strokeWidth, int strokeColor) {
		return new a_2(fontManager, texture, Typeface.createFromAsset(assets, assetBasePath + file));
	}
}
