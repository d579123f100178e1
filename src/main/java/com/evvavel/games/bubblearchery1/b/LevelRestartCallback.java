package com.evvavel.games.bubblearchery1.b;

import com.evvavel.games.bubblearchery1.d.LevelScene;

import org.andengine.b.a_2;
import org.andengine.b.b.c.a;
import org.andengine.b.b.c.b;

/**
 * Same as GameLevelCallback. Textures are left alone, so the game set must already be loaded.
 */
class LevelRestartCallback implements a
{
	final SceneManager manager;
	private final a_2 engine;
	private final int levelIndex;
	private final int difficulty;
	
	LevelRestartCallback(SceneManager sceneManager, a_2 engine, int levelIndex, int difficulty)
	{
		manager = sceneManager;
		this.engine = engine;
		this.levelIndex = levelIndex;
		this.difficulty = difficulty;
	}
	
	@Override
	public void a(b pEngineLock)
	{
		// The received object goes back to the engine before LevelScene is built.
		engine.b(pEngineLock);
		
		manager.levelScene = new LevelScene(this.levelIndex, this.difficulty);
		manager.setScene(manager.levelScene);	
	}
}
