/*
 * One-shot timer callback used by openLevel: it unregisters its own timer, builds a new LevelScene
 * from the stored index and difficulty and sets it, loading no textures.
 */
package com.evvavel.games.bubblearchery1.b;

import com.evvavel.games.bubblearchery1.d.LevelScene;

import org.andengine.engine.Engine;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

class LevelRestartCallback implements ITimerCallback
{
	final SceneManager manager;
	private final Engine engine;
	private final int levelIndex;
	private final int difficulty;
	
	LevelRestartCallback(SceneManager sceneManager, Engine engine, int levelIndex, int difficulty)
	{
		manager = sceneManager;
		this.engine = engine;
		this.levelIndex = levelIndex;
		this.difficulty = difficulty;
	}
	
	@Override
	public void onTimePassed(TimerHandler pTimerHandler)
	{
		engine.unregisterUpdateHandler(pTimerHandler);
		
		// levelScene is replaced before setScene, so SceneManager's field and the engine's scene
		// refer to the same new object.
		manager.levelScene = new LevelScene(this.levelIndex, this.difficulty);
		manager.setScene(manager.levelScene);	
	}
}
