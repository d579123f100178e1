package com.evvavel.games.bubblearchery1.b;

import com.evvavel.games.bubblearchery1.d.LevelSelectScene;
import com.evvavel.games.bubblearchery1.d.MenuScene;

import org.andengine.b.a_2;
import org.andengine.b.b.c.a;
import org.andengine.b.b.c.b;

/**
 * Builds a fresh scene each time. The scene it replaces is not disposed here.
 */
class SceneSwitchCallback implements a
{
	final SceneManager manager;
	
	SceneSwitchCallback(SceneManager sceneManager, a_2 engine)
	{
		manager = sceneManager;
		this.engine = engine;
	}
	
	@Override
	public void a(b pEngineLock)
	{
		// The received object goes back to the engine first, before the scene check and the new
		// scene.
		engine.b(pEngineLock);
		// SCENE_LEVEL leads to the main menu. Any other type leads to level select.
		if(manager.getCurrentScene().getSceneType() == SceneType.SCENE_LEVEL)
		{
			manager.mainMenuScene = new MenuScene();
			manager.setScene(manager.mainMenuScene);
		}
		else
		{
			manager.levelSelectScene = new LevelSelectScene();
			manager.setScene(manager.levelSelectScene);
		}
	}
	private final a_2 engine;
}
