// Stand-in for AndEngine, which no registry serves: the timer under its long name, adapting its callback.
package org.andengine.engine.handler.timer;

public class TimerHandler extends org.andengine.b.b.c.b {
	public TimerHandler(float seconds, ITimerCallback callback) {
		super(seconds, timer -> callback.onTimePassed((TimerHandler) timer));
	}
}
