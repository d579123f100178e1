// Stand-in for AndEngine, which no registry serves: the buildable bitmap texture atlas, whose builder places the regions.
package org.andengine.opengl.c.a.a;

public class c extends a_2 {
	public c(org.andengine.opengl.d.e textureManager, int width, int height, org.andengine.opengl.c.f options) {
		super(textureManager, width, height, options);
	}

	/** Places the regions, or throws when they do not fit. */
	public void a(org.andengine.opengl.c.a.b.a.a builder) throws org.andengine.opengl.c.a.b.a.f {
		builder.build(this);
	}
}
