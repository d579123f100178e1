/*
 * Checks that the level select opens only levels whose previous level has a star, and that
 * starting a level swaps the menu textures for game textures and begins loading an interstitial.
 */
package com.evvavel.games.bubblearchery1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evvavel.games.bubblearchery1.b.SceneType;
import com.evvavel.games.bubblearchery1.b.TextureManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LevelSelectTest {
	@Test
	public void anOpenLevelStartsWithTheGameTexturesAndAShutOneDoesNothing() {
		// Stars on levels 1 and 2 open levels 2 and 3; level 4 stays shut because level 3 has
		// none.
		Game.settings().edit().putInt("level.stars.1-1", 3).putInt("level.stars.1-2", 1).commit();
		GameActivity activity = Game.launchToLevelSelect();
		// x = 200 + 3 * 95 = 485, so (525, 60) falls on level 4.
		Game.tap(525, 60); // level 4, shut
		assertEquals(SceneType.SCENE_LEVEL, Game.scene());

		Game.tap(430, 60); // level 3
		assertEquals(SceneType.SCENE_GAME, Game.scene());
		TextureManager textures = TextureManager.getInstance();
		assertFalse(textures.menuBgRegion.getTexture().isLoaded());
		assertTrue(textures.gameBgRegion.getTexture().isLoaded());
		assertTrue(textures.bambooRegion.getTexture().isLoaded());
		assertTrue(activity.interstitial.isLoading());
	}
}
