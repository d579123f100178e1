package com.evvavel.games.bubblearchery1.b;

import com.evvavel.games.bubblearchery1.d.LevelScene;

import org.andengine.b.a_2;
import org.andengine.b.b.c.a;
import org.andengine.b.b.c.b;

/**
 * difficulty holds whatever SceneManager passes as lastUnlockedLevel. Textures are left alone.
 */
class GameLevelCallback implements a
{
	final SceneManager manager;
	private final a_2 engine;
	private final int levelIndex;
	private final int difficulty;
	
	GameLevelCallback(SceneManager sceneManager, a_2 engine, int levelIndex, int difficulty)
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
