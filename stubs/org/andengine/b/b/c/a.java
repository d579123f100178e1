// Stand-in for AndEngine, which no registry serves: the timer callback.
package org.andengine.b.b.c;

public interface a {
	void a(b timer);
}
