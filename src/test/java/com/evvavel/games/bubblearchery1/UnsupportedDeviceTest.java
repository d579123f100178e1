/*
 * Launches as a device without GLES 2 and follows the shutdown. A toast and a finishing activity
 * come at once; there is no game layout and still no scene after three seconds; the process kill
 * comes only later.
 */
package com.evvavel.games.bubblearchery1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Process;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UnsupportedDeviceTest {
	@Test
	public void withoutGles2TheGameToastsFinishesAndKillsItsProcessAfterThreeAndAHalfSeconds() throws Exception {
		GameActivity activity = Game.launch(false);
		assertEquals("This device does not support AndEngine GLES2, so this game will not work. Sorry.",
				ShadowToast.getTextOfLatestToast());
		assertTrue(activity.isFinishing());
		assertNull(GameActivity.gameLayout);
		Game.idle(3);
		assertNull(activity.getEngine().getScene());
		assertFalse(ShadowProcess.wasKilled(Process.myPid()));
		// Polls in real time, up to 60 × 100 ms = 6 s, because the kill is expected after the
		// three idle seconds but not at once.
		for (int i = 0; i < 60 && !ShadowProcess.wasKilled(Process.myPid()); i++) {
			Thread.sleep(100);
		}
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}
}
