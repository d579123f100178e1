// Stand-in for AndEngine, which no registry serves: the engine under its long name.
package org.andengine.engine;

import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;

public class Engine extends org.andengine.b.a_2 {
	public Engine(EngineOptions options) {
		super(options);
	}

	public void registerUpdateHandler(TimerHandler handler) {
		a(handler);
	}

	public void unregisterUpdateHandler(TimerHandler handler) {
		b(handler);
	}
}
