// Stand-in for AndEngine, which no registry serves: the texture options.
package org.andengine.opengl.texture;

public class TextureOptions {
	/**
	 * These carry no settings, unlike AndEngine's filter and wrap options.
	 */
	public static final TextureOptions BILINEAR = new TextureOptions();
	public static final TextureOptions REPEATING_BILINEAR = new TextureOptions();
	public static final TextureOptions BILINEAR_PREMULTIPLYALPHA = new TextureOptions();
}
