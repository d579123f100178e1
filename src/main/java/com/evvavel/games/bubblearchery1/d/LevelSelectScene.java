/*
 * Lays out a six-column grid of level icons, locks and star counts from the stored stars, then a
 * back button and the sound switch. A first pass finds the highest open level, and every level
 * button passes that number to startLevel along with its own.
 */
package com.evvavel.games.bubblearchery1.d;

import com.evvavel.games.bubblearchery1.GameActivity;
import com.evvavel.games.bubblearchery1.a.ToggleMenu;
import com.evvavel.games.bubblearchery1.b.SceneManager;
import com.evvavel.games.bubblearchery1.b.SceneType;
import com.evvavel.games.bubblearchery1.c.Sprite;

import org.andengine.entity.sprite.TiledSprite;
import org.andengine.entity.text.Text;

/**
 * The 30 levels of world 1. Level n is open when n is 1 or level n-1 has a star; an open level
 * shows its stars and starts when tapped, a shut one shows the lock.
 */
public class LevelSelectScene extends BaseScene
{
	private static final int LEVEL_COUNT = 30;

	public LevelSelectScene()
	{
		addPicture(0, 0, textures.levelBgRegion);

		// With stars on levels 1 and 2 only, levels 2 and 3 are open, so this ends at 3.
		int lastUnlockedLevel = 1;
		for (int level = 2; level <= LEVEL_COUNT; level++)
		{
			if (isOpen(level))
			{
				lastUnlockedLevel = level;
			}
		}

		for (int level = 1; level <= LEVEL_COUNT; level++)
		{
			// Six icons per row, 95 apart, with rows 88 apart: level 8 is column 1, row 1, at
			// (295, 108).
			final float x = 200 + (level - 1) % 6 * 95;
			final float y = 20 + (level - 1) / 6 * 88;
			if (isOpen(level))
			{
				final int activeLevel = level;
				final int lastLevel = lastUnlockedLevel;
				addButton(new Sprite(x, y, textures.levelIconRegion,
						() -> SceneManager.getInstance().startLevel(engine, activeLevel, lastLevel)));
				attachChild(new Text(x + 25, y + 15, textures.font, String.valueOf(level)));
				TiledSprite stars = new TiledSprite(x + 10, y + 60, textures.levelStarsRegion);
				// The tile index is the star count capped at 3; a count of 0 picks tile 0.
				stars.setCurrentTileIndex(Math.min(GameActivity.getLevelStars(1, level), 3));
				attachChild(stars);
			}
			else
			{
				addPicture(x, y, textures.levelLockRegion);
			}
		}

		addButton(new Sprite(10, 410, textures.levelBtnBackRegion, this::onBackKeyPressed));
		// SCENE_LEVEL makes the switch use its level-select sound listener.
		new ToggleMenu(this, 10, 20, getSceneType());
	}

	private static boolean isOpen(int level)
	{
		return level == 1 || GameActivity.getLevelStars(1, level - 1) > 0;
	}

	@Override
	public SceneType getSceneType()
	{
		return SceneType.SCENE_LEVEL;
	}

	@Override
	public void onBackKeyPressed()
	{
		SceneManager.getInstance().goBack(engine);
	}
}
