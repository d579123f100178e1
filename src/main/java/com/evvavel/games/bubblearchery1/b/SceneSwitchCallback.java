/*
 * Timer callback registered by goBack: when it fires it unregisters its own timer and sets a
 * freshly built menu scene or level-select scene, chosen from the current scene's type.
 */
package com.evvavel.games.bubblearchery1.b;

import com.evvavel.games.bubblearchery1.d.LevelSelectScene;
import com.evvavel.games.bubblearchery1.d.MenuScene;

import org.andengine.engine.Engine;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

class SceneSwitchCallback implements ITimerCallback
{
	final SceneManager manager;
	
	SceneSwitchCallback(SceneManager sceneManager, Engine engine)
	{
		manager = sceneManager;
		this.engine = engine;
	}
	
	@Override
	public void onTimePassed(TimerHandler pTimerHandler)
	{
		engine.unregisterUpdateHandler(pTimerHandler);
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
	private final Engine engine;
}
