/*
 * One-shot timer callback used by startLevel: it unregisters its timer, loads the game textures,
 * then builds a LevelScene from the stored index and difficulty and sets it through SceneManager.
 */
package com.evvavel.games.bubblearchery1.b;

import com.evvavel.games.bubblearchery1.d.LevelScene;

import org.andengine.engine.Engine;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

class LevelStartCallback implements ITimerCallback
{
	
	final SceneManager manager;
	private final Engine engine;
	private final int levelIndex;
	private final int difficulty;
	
	LevelStartCallback(SceneManager sceneManager, Engine engine, int levelIndex, int difficulty)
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
		// Textures load here, before the scene is constructed, while the loading scene that
		// startLevel set is on screen.
		TextureManager.getInstance().loadGameTextures();
		
		manager.levelScene = new LevelScene(this.levelIndex, this.difficulty);
		manager.setScene(manager.levelScene);	
	}
}
