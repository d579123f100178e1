// Stand-in for AndEngine, which no registry serves: a text in a font. Nothing is drawn.
package org.andengine.entity.text;

import org.andengine.entity.Entity;
import org.andengine.opengl.font.Font;

public class Text extends Entity {
	private final Font font;
	private final CharSequence text;

	public Text(float pX, float pY, Font pFont, CharSequence pText) {
		super(pX, pY);
		this.font = pFont;
		this.text = pText;
	}
}
