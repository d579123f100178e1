// Stand-in for AndEngine, which no registry serves: the font manager, which keeps the loaded fonts.
package org.andengine.opengl.a;

import java.util.ArrayList;
import java.util.List;

public class c {
	final List<a_2> fonts = new ArrayList<>();
}
