/*
 * Checks the pause layer from end to end: it opens over a level and ignores further pause presses.
 * Its Resume, Restart and Levels buttons each remove it before doing their own part, and pausing
 * the activity also brings it up.
 */
package com.evvavel.games.bubblearchery1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.evvavel.games.bubblearchery1.a.GameScene;
import com.evvavel.games.bubblearchery1.b.SceneManager;
import com.evvavel.games.bubblearchery1.b.SceneType;
import com.evvavel.games.bubblearchery1.b.TextureManager;
import com.evvavel.games.bubblearchery1.d.BaseScene;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PauseLayerTest {
	@Test
	public void pauseLayerResumesRestartsAndLeadsBackToTheLevels() {
		GameActivity activity = Game.launchToLevelSelect();
		SceneManager scenes = SceneManager.getInstance();
		// Level 1's icon sits at (200, 20), so (245, 60) falls on it.
		Game.tap(245, 60); // level 1
		BaseScene level = scenes.getCurrentScene();
		assertEquals(SceneType.SCENE_GAME, Game.scene());

		// (758, 42) falls on the pause button at (726, 10).
		Game.tap(758, 42); // pause
		GameScene layer = scenes.gameScene;
		assertNotNull(layer);
		assertSame(layer, activity.getEngine().getCamera().getHUD().getChildScene());
		assertTrue(level.hasChildScene()); // the overlay keeps touches off the level
		Game.tap(758, 42); // the layer takes all touches
		Game.pressBack(activity);
		// Neither the tap nor the back key built a second layer.
		assertSame(layer, scenes.gameScene);

		// Resume at (235, 200), Restart at (350, 200) and Levels at (465, 200) are hit by taps at
		// x = 285, 400 and 515.
		Game.tap(285, 225); // resume
		assertNull(scenes.gameScene);
		// Leaving the layer also removes the HUD and the level's child scene.
		assertFalse(activity.getEngine().getCamera().hasHUD());
		assertFalse(level.hasChildScene());

		Game.controller.pause().resume(); // leaving the game pauses it
		assertNotNull(scenes.gameScene);
		Game.tap(400, 225); // restart
		assertNull(scenes.gameScene);
		assertEquals(SceneType.SCENE_GAME, Game.scene());
		// Restart builds a new level scene instead of reusing the old one.
		assertNotSame(level, scenes.getCurrentScene());

		Game.pressBack(activity);
		Game.tap(515, 225); // levels
		assertEquals(SceneType.SCENE_LEVEL, Game.scene());
		assertTrue(TextureManager.getInstance().menuBgRegion.getTexture().isLoaded());
		assertFalse(TextureManager.getInstance().gameBgRegion.getTexture().isLoaded());
		// no interstitial has loaded and AdBuddiz has none ready: nothing is shown
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
