// Stand-in for AndEngine, which no registry serves: the exception of an atlas builder whose regions do not fit.
package org.andengine.opengl.c.a.b.a;

public class f extends Exception {
	public f(String message) {
		super(message);
	}
}
