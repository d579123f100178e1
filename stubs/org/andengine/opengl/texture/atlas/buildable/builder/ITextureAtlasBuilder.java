// Stand-in for AndEngine, which no registry serves: the atlas builder's type, with the exception of a builder whose regions do not fit.
package org.andengine.opengl.texture.atlas.buildable.builder;

public interface ITextureAtlasBuilder {
	class TextureAtlasBuilderException extends Exception {
		public TextureAtlasBuilderException(String message) {
			super(message);
		}
	}
}
