// Stand-in for AndEngine, which no registry serves: the font: a typeface on a texture atlas.
package org.andengine.opengl.a;

import android.graphics.Typeface;

public class a_2 {
	private final c fontManager;
	private final org.andengine.opengl.c.a.a.a_2 texture;
	private final Typeface typeface;

	a_2(c fontManager, org.andengine.opengl.c.a.a.a_2 texture, Typeface typeface) {
		this.fontManager = fontManager;
		this.texture = texture;
		this.typeface = typeface;
	}

	/** Loads the font and its texture. */
	public void d() {
		texture.f();
		fontManager.fonts.add(this);
	}
}
