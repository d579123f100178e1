// Stand-in for AndEngine, which no registry serves: the callback that receives the created scene.
package org.andengine.ui;

public interface c {
	void a(org.andengine.c.d.e scene);
}
