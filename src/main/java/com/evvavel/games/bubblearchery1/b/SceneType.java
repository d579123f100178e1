package com.evvavel.games.bubblearchery1.b;

/**
 * SCENE_GAME triggers the texture swap in goBack. SCENE_LEVEL chooses level select in
 * SceneSwitchCallback.
 */
public enum SceneType
{
	SCENE_SPLASH,
	SCENE_MENU,
	SCENE_LEVEL,
	SCENE_GAME,
	SCENE_LOADING;
}
