// Stand-in for AndEngine, which no registry serves: the sound factory: the asset is copied to the cache folder and loaded by its path.
package org.andengine.audio.sound;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public final class SoundFactory {
	private static String assetBasePath = "";

	public static void setAssetBasePath(String basePath) {
		assetBasePath = basePath;
	}

	public static Sound createSoundFromAsset(SoundManager soundManager, Context context, String file) throws IOException {
		File copy = new File(context.getCacheDir(), assetBasePath + file);
		copy.getParentFile().mkdirs();
		try (InputStream in = context.getAssets().open(assetBasePath + file)) {
			Files.copy(in, copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
		}
		return new Sound(soundManager.soundPool, soundManager.soundPool.load(copy.getPath(), 1));
	}
}
