/*
 * Builds a level's screen and routes both the pause button and the back key into one method that
 * lays the pause layer over it.
 */
package com.evvavel.games.bubblearchery1.d;

import com.evvavel.games.bubblearchery1.a.GameScene;
import com.evvavel.games.bubblearchery1.b.SceneManager;
import com.evvavel.games.bubblearchery1.b.SceneType;
import com.evvavel.games.bubblearchery1.c.Sprite;

/**
 * A level: its background and the pause button. Opening it asks for an interstitial.
 */
public class LevelScene extends BaseScene
{
	private final int levelIndex;
	private final int difficulty;

	public LevelScene(int levelIndex, int difficulty)
	{
		this.levelIndex = levelIndex;
		this.difficulty = difficulty;
		addPicture(0, 0, textures.gameBgRegion);
		// The pause button runs the same code as the back key.
		addButton(new Sprite(726, 10, textures.btnPauseRegion, this::onBackKeyPressed));
		// The load starts as the level is built, ahead of the showInterstitial call made by the
		// Levels button.
		activity.loadInterstitial();
	}

	@Override
	public SceneType getSceneType()
	{
		return SceneType.SCENE_GAME;
	}

	/**
	 * Shows the pause layer, unless a layer is already shown.
	 */
	@Override
	public void onBackKeyPressed()
	{
		if (!SceneManager.getInstance().levelLoaded)
		{
			// A new layer is built on each press, given this level's index and difficulty for its
			// Restart.
			SceneManager.getInstance().showLevel(new GameScene(levelIndex, difficulty), false, true, true);
		}
	}
}
