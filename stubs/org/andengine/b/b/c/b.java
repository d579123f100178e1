// Stand-in for AndEngine, which no registry serves: the timer, an update handler that calls back once its seconds have passed.
package org.andengine.b.b.c;

public class b {
	private final float seconds;
	private final a callback;
	private float elapsed;
	private boolean fired;

	public b(float seconds, a callback) {
		this.seconds = seconds;
		this.callback = callback;
	}

	public void onUpdate(float pSecondsElapsed) {
		elapsed += pSecondsElapsed;
		if (!fired && elapsed >= seconds) {
			fired = true;
			callback.a(this);
		}
	}
}
