// Stand-in for AndEngine, which no registry serves: the entity modifier listener.
package org.andengine.c.a;

import org.andengine.c.c_2;
import org.andengine.e.h.e;

public interface j {
	/** The modifier starts. */
	void a(e modifier, c_2 entity);

	/** The modifier ends. */
	void b(e modifier, c_2 entity);
}
