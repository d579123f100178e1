// Stand-in for AndEngine, which no registry serves: the region factory, sizing each region from its image asset.
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;

public final class BitmapTextureAtlasTextureRegionFactory {
	private static String assetBasePath = "";

	public static void setAssetBasePath(String basePath) {
		assetBasePath = basePath;
	}

	/** A region that the atlas builder places. */
	public static TextureRegion createFromAsset(BitmapTextureAtlas atlas, Context context, String file) {
		return createFromAsset(atlas, context, file, 0, 0);
	}

	/** A region at the given place. */
	public static TextureRegion createFromAsset(BitmapTextureAtlas atlas, Context context, String file, int x, int y) {
		BitmapFactory.Options size = readSize(context, file);
		// Only the image bounds are decoded, and the pixels are never loaded.
		return add(atlas, new TextureRegion(atlas, x, y, size.outWidth, size.outHeight));
	}

	/** A tiled region that the atlas builder places. */
	public static TiledTextureRegion createTiledFromAsset(BuildableBitmapTextureAtlas atlas, Context context, String file, int columns, int rows) {
		BitmapFactory.Options size = readSize(context, file);
		return add(atlas, new TiledTextureRegion(atlas, size.outWidth, size.outHeight, columns, rows));
	}

	private static <T extends TextureRegion> T add(BitmapTextureAtlas atlas, T region) {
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
