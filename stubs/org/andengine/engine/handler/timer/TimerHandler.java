// Stand-in for AndEngine, which no registry serves: the timer, an update handler that calls back once its seconds have passed.
package org.andengine.engine.handler.timer;

public class TimerHandler {
	private final float seconds;
	private final ITimerCallback callback;
	private float elapsed;
	private boolean fired;

	public TimerHandler(float seconds, ITimerCallback callback) {
		this.seconds = seconds;
		this.callback = callback;
	}

	public void onUpdate(float pSecondsElapsed) {
		elapsed += pSecondsElapsed;
		if (!fired && elapsed >= seconds) {
			fired = true;
			callback.onTimePassed(this);
		}
	}
}
