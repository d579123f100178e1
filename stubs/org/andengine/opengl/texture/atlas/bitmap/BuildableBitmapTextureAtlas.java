// Stand-in for AndEngine, which no registry serves: the buildable bitmap texture atlas, whose builder places the regions.
package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder.TextureAtlasBuilderException;

public class BuildableBitmapTextureAtlas extends BitmapTextureAtlas {
	public BuildableBitmapTextureAtlas(TextureManager textureManager, int width, int height, TextureOptions options) {
		super(textureManager, width, height, options);
	}

	/** Places the regions, or throws when they do not fit. */
	public void build(BlackPawnTextureAtlasBuilder builder) throws TextureAtlasBuilderException {
		builder.build(this);
	}
}
