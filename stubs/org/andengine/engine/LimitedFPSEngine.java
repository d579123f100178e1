// Stand-in for AndEngine, which no registry serves: an engine with a given number of updates a second.
package org.andengine.engine;

import org.andengine.engine.options.EngineOptions;

public class LimitedFPSEngine extends Engine {
	public LimitedFPSEngine(EngineOptions options, int framesPerSecond) {
		super(options);
		this.framesPerSecond = framesPerSecond;
	}
}
