// Stand-in for AndEngine, which no registry serves: the timer callback.
package org.andengine.engine.handler.timer;

public interface ITimerCallback {
	void onTimePassed(TimerHandler timerHandler);
}
