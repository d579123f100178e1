/*
 * Stores a launch count, a rating flag, the mute and two levels' stars before launching to the
 * level select. It then checks that each setting took effect, and counts the stars and locks by
 * walking the scene's direct children.
 */
package com.evvavel.games.bubblearchery1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.evvavel.games.bubblearchery1.b.SceneManager;
import com.evvavel.games.bubblearchery1.b.SoundManager;
import com.evvavel.games.bubblearchery1.b.TextureManager;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** A later launch reads what earlier ones stored: the rating, the mute and the level stars. */
@RunWith(RobolectricTestRunner.class)
public class RelaunchTest {
	@Test
	public void storedSettingsShapeTheNextLaunch() {
		// commit writes the values synchronously, so they are in place before the launch on the
		// next line reads them.
		Game.settings().edit().putInt("count", 5).putInt("rating", 1).putInt("mute.sounds", 1)
				.putInt("level.stars.1-1", 3).putInt("level.stars.1-2", 1).commit();
		GameActivity activity = Game.launchToLevelSelect();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertTrue(SoundManager.isMuted());
		assertEquals(3, GameActivity.getLevelStars(1, 1));

		List<Integer> stars = new ArrayList<>();
		int locks = 0;
		Entity scene = SceneManager.getInstance().getCurrentScene();
		for (int i = 0; i < scene.getChildCount(); i++) {
			Entity child = scene.getChildByIndex(i);
			// TiledSprite is tested first, so a tiled star sprite is never counted as a lock; a
			// plain Sprite counts only when it uses the lock region.
			if (child instanceof TiledSprite)
				stars.add(((TiledSprite) child).getCurrentTileIndex());
			else if (child instanceof Sprite && ((Sprite) child).getTextureRegion() == TextureManager.getInstance().levelLockRegion)
				locks++;
		}
		// Stars are gathered in child order: 3 and 1 match what was stored for 1-1 and 1-2, and
		// the third star sprite, with nothing stored, shows tile 0.
		assertEquals(List.of(3, 1, 0), stars);
		assertEquals(27, locks);
	}
}
