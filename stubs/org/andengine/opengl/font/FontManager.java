// Stand-in for AndEngine, which no registry serves: the font manager, which keeps the loaded fonts.
package org.andengine.opengl.font;

import java.util.ArrayList;
import java.util.List;

public class FontManager {
	final List<Font> fonts = new ArrayList<>();
}
