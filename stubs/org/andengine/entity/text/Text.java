// Stand-in for AndEngine, which no registry serves: a text in a font. Nothing is drawn.
package org.andengine.entity.text;

import org.andengine.c.c_2;
import org.andengine.opengl.a.a_2;

public class Text extends c_2 {
	private final a_2 font;
	private final CharSequence text;

	public Text(float pX, float pY, a_2 pFont, CharSequence pText) {
		super(pX, pY);
		this.font = pFont;
		this.text = pText;
	}
}
