package com.evvavel.games.bubblearchery1.b;

import com.evvavel.games.bubblearchery1.d.LevelScene;

import org.andengine.b.a_2;
import org.andengine.b.b.c.a;
import org.andengine.b.b.c.b;

/**
 * difficulty holds whatever SceneManager passes as lastUnlockedLevel.
 */
class LevelStartCallback implements a
{
	
	final SceneManager manager;
	private final a_2 engine;
	private final int levelIndex;
	private final int difficulty;
	
	LevelStartCallback(SceneManager sceneManager, a_2 engine, int levelIndex, int difficulty)
	{
		manager = sceneManager;
		this.engine = engine;
		this.levelIndex = levelIndex;
		this.difficulty = difficulty;
	}
	
	@Override
	public void a(b pEngineLock)
	{
		// The received object goes back to the engine first. Game textures load before LevelScene
		// is built, because SceneManager.startLevel unloaded the menu set.
		engine.b(pEngineLock);
		TextureManager.getInstance().loadGameTextures();
		
		manager.levelScene = new LevelScene(this.levelIndex, this.difficulty);
		manager.setScene(manager.levelScene);	
	}
}
