/*
 * A one-picture scene showing the splash region near the middle of the screen; its back key does
 * nothing.
 */
package com.evvavel.games.bubblearchery1.d;

import com.evvavel.games.bubblearchery1.b.SceneType;

/**
 * The splash image in the middle of the screen.
 */
public class SplashScene extends BaseScene
{
	public SplashScene()
	{
		addPicture(272, 112, textures.splashRegion);
	}

	@Override
	public SceneType getSceneType()
	{
		return SceneType.SCENE_SPLASH;
	}

	@Override
	public void onBackKeyPressed()
	{
	}
}
