// Stand-in for AndEngine, which no registry serves: the sound manager, playing through android.media.SoundPool.
package org.andengine.audio.sound;

import android.media.SoundPool;

public class SoundManager {
	final SoundPool soundPool = new SoundPool.Builder().setMaxStreams(5).build();

	public SoundPool getSoundPool() {
		return soundPool;
	}
}
