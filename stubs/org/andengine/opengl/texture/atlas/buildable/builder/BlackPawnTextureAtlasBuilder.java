// Stand-in for AndEngine, which no registry serves: the atlas builder. It places the regions in rows, in the order they were added.
package org.andengine.opengl.texture.atlas.buildable.builder;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder.TextureAtlasBuilderException;
import org.andengine.opengl.texture.region.TextureRegion;

/**
 * Packs the padded regions in shelves, unlike AndEngine's builder, which splits free space as a
 * binary tree, so regions it fits can make this one throw.
 */
public class BlackPawnTextureAtlasBuilder {
	private final int borderSpacing;
	private final int sourceSpacing;
	private final int sourcePadding;

	public BlackPawnTextureAtlasBuilder(int borderSpacing, int sourceSpacing, int sourcePadding) {
		this.borderSpacing = borderSpacing;
		this.sourceSpacing = sourceSpacing;
		this.sourcePadding = sourcePadding;
	}

	public void build(BitmapTextureAtlas atlas) throws TextureAtlasBuilderException {
		float x = borderSpacing;
		float y = borderSpacing;
		float rowHeight = 0;
		for (TextureRegion region : atlas.getRegions()) {
			float width = region.getWidth() + 2 * sourcePadding;
			float height = region.getHeight() + 2 * sourcePadding;
			if (x + width > atlas.getWidth() - borderSpacing) {
				x = borderSpacing;
				y += rowHeight + sourceSpacing;
				rowHeight = 0;
			}
			if (x + width > atlas.getWidth() - borderSpacing || y + height > atlas.getHeight() - borderSpacing) {
				throw new TextureAtlasBuilderException("Could not place the regions on the " + atlas.getWidth() + "x" + atlas.getHeight() + " atlas.");
			}
			region.setTexturePosition(x + sourcePadding, y + sourcePadding);
			x += width + sourceSpacing;
			rowHeight = Math.max(rowHeight, height);
		}
	}
}
