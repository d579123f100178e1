// Stand-in for AndEngine, which no registry serves: the texture manager, which keeps the loaded textures.
package org.andengine.opengl.texture;

import java.util.HashSet;
import java.util.Set;

public class TextureManager {
	private final Set<Object> loadedTextures = new HashSet<>();

	public void loadTexture(Object texture) {
		loadedTextures.add(texture);
	}

	public void unloadTexture(Object texture) {
		loadedTextures.remove(texture);
	}

	public boolean isLoaded(Object texture) {
		return loadedTextures.contains(texture);
	}
}
