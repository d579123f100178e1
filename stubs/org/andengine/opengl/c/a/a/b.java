// Stand-in for AndEngine, which no registry serves: the region factory, sizing each region from its image asset.
package org.andengine.opengl.c.a.a;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public final class b {
	private static String assetBasePath = "";

	/** Sets the asset base path. */
	public static void a(String basePath) {
		assetBasePath = basePath;
	}

	/** A region that the atlas builder places. */
	public static org.andengine.opengl.c.c.b a(a_2 atlas, Context context, String file) {
		return a(atlas, context, file, 0, 0);
	}

	/** A region at the given place. */
	public static org.andengine.opengl.c.c.b a(a_2 atlas, Context context, String file, int x, int y) {
		BitmapFactory.Options size = readSize(context, file);
		return add(atlas, new org.andengine.opengl.c.c.b(atlas, x, y, size.outWidth, size.outHeight));
	}

	/** A tiled region that the atlas builder places. */
	public static org.andengine.opengl.c.c.c a(c atlas, Context context, String file, int columns, int rows) {
		BitmapFactory.Options size = readSize(context, file);
		return add(atlas, new org.andengine.opengl.c.c.c(atlas, size.outWidth, size.outHeight, columns, rows));
	}

	private static <T extends org.andengine.opengl.c.c.b> T add(a_2 atlas, T region) {
		atlas.regions.add(region);
		return region;
	}

	private static BitmapFactory.Options readSize(Context context, String file) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try (InputStream in = context.getAssets().open(assetBasePath + file)) {
			BitmapFactory.decodeStream(in, null, options);
		} catch (IOException e) {
			throw new IllegalArgumentException("Failed loading asset: " + assetBasePath + file, e);
		}
		return options;
	}
}
