package com.evvavel.games.bubblearchery1.b;

/**
 * SCENE_GAME triggers the texture swap in goBack. SCENE_LEVEL chooses the main menu in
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
