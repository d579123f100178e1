// Stand-in for AndEngine, which no registry serves: a sound in the sound manager's pool.
package org.andengine.a.c;

import android.media.SoundPool;

public class a_2 {
	private final SoundPool soundPool;
	private final int soundId;
	private float volume = 1;
	private float rate = 1;

	a_2(SoundPool soundPool, int soundId) {
		this.soundPool = soundPool;
		this.soundId = soundId;
	}

	/** Sets the volume. */
	public void a(float volume) {
		this.volume = volume;
	}

	/** Sets the rate. */
	public void b(float rate) {
		this.rate = rate;
	}

	/** Plays the sound. */
	public void d() {
		soundPool.play(soundId, volume, volume, 1, 0, rate);
	}
}
