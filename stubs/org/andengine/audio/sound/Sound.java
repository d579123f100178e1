// Stand-in for AndEngine, which no registry serves: a sound in the sound manager's pool.
package org.andengine.audio.sound;

import android.media.SoundPool;

public class Sound {
	private final SoundPool soundPool;
	private final int soundId;
	private float volume = 1;
	private float rate = 1;

	Sound(SoundPool soundPool, int soundId) {
		this.soundPool = soundPool;
		this.soundId = soundId;
	}

	public void setVolume(float volume) {
		this.volume = volume;
	}

	public void setRate(float rate) {
		this.rate = rate;
	}

	public void play() {
		soundPool.play(soundId, volume, volume, 1, 0, rate);
	}
}
