/*
 * A waiting screen with a single line of text in the font from TextureManager.
 */
package com.evvavel.games.bubblearchery1.d;

import com.evvavel.games.bubblearchery1.b.SceneType;

import org.andengine.entity.text.Text;

/**
 * A plain background with the word Loading.
 */
public class LoadingScene extends BaseScene
{
	public LoadingScene()
	{
		attachChild(new Text(320, 210, textures.font, "Loading..."));
	}

	@Override
	public SceneType getSceneType()
	{
		return SceneType.SCENE_LOADING;
	}

	/**
	 * The back key is ignored while loading.
	 */
	@Override
	public void onBackKeyPressed()
	{
	}
}
