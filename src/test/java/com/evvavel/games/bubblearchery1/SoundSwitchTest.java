/*
 * Launches to the level select, then taps the sound switch off and on. Each time it checks the
 * stored mute.sounds value and, through Robolectric's SoundPool shadow, which sounds were played,
 * keyed by the cached file path each sound was loaded from.
 */
package com.evvavel.games.bubblearchery1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.evvavel.games.bubblearchery1.b.SoundManager;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSoundPool;

@RunWith(RobolectricTestRunner.class)
public class SoundSwitchTest {
	@Test
	public void switchMutesStoresTheChoiceAndSoundsPlayAtTheirRateAndVolumeUnlessMuted() {
		GameActivity activity = Game.launchToLevelSelect();
		ShadowSoundPool pool = shadowOf(activity.getSoundManager().getSoundPool());
		String bang = new File(activity.getCacheDir(), "mfx/bang.ogg").getPath();
		String click = new File(activity.getCacheDir(), "mfx/click.ogg").getPath();
		// the switch came on with the level select's sound
		assertEquals(1, pool.getPathPlaybacks(bang).size());
		assertEquals(0.5f, pool.getPathPlaybacks(bang).get(0).leftVolume, 0);
		// Clears the launch playback so the checks below see only what the taps and playClick
		// caused.
		pool.clearPlayed();

		Game.tap(130, 60);
		assertTrue(SoundManager.isMuted());
		// The default here is 0, and 1 after unmuting, always the opposite of the expected value,
		// so a missing key fails the assertion.
		assertEquals(1, Game.settings().getInt("mute.sounds", 0));
		SoundManager.playClick(1.5f, 0.7f);
		assertFalse(pool.wasPathPlayed(bang));
		assertFalse(pool.wasPathPlayed(click));

		Game.tap(50, 60);
		assertFalse(SoundManager.isMuted());
		assertEquals(0, Game.settings().getInt("mute.sounds", 1));
		assertTrue(pool.wasPathPlayed(bang));
		SoundManager.playClick(1.5f, 0.7f);
		List<ShadowSoundPool.Playback> clicks = pool.getPathPlaybacks(click);
		assertEquals(1, clicks.size());
		assertEquals(1.5f, clicks.get(0).rate, 0);
		assertEquals(0.7f, clicks.get(0).leftVolume, 0);
	}
}
