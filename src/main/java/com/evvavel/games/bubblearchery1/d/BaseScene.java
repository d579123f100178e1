/*
 * Gives each scene the engine, the activity and the texture holder from the TextureManager
 * singleton, plus helpers that attach pictures and touchable buttons; subclasses report their type
 * and handle the back key.
 */
package com.evvavel.games.bubblearchery1.d;

import com.evvavel.games.bubblearchery1.GameActivity;
import com.evvavel.games.bubblearchery1.b.SceneType;
import com.evvavel.games.bubblearchery1.b.TextureManager;
import com.evvavel.games.bubblearchery1.c.Sprite;

import org.andengine.engine.Engine;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.texture.region.TextureRegion;

/**
 * A scene of the game, built in its constructor from TextureManager's regions.
 */
public abstract class BaseScene extends Scene
{
	/**
	 * Read when the scene is constructed, so TextureManager must already hold the engine and the
	 * activity by then.
	 */
	protected final TextureManager textures = TextureManager.getInstance();
	protected final Engine engine = textures.engine;
	protected final GameActivity activity = textures.activity;

	public abstract SceneType getSceneType();

	public abstract void onBackKeyPressed();

	public void disposeScene()
	{
		// Both steps are needed: detaching removes the children from the scene, while clearing the
		// touch areas stops them from receiving taps.
		detachChildren();
		clearTouchAreas();
	}

	/**
	 * Shows a picture that does not take touches.
	 */
	protected void addPicture(float pX, float pY, TextureRegion pRegion)
	{
		attachChild(new org.andengine.entity.sprite.Sprite(pX, pY, pRegion));
	}

	protected void addButton(Sprite button)
	{
		attachChild(button);
		registerTouchArea(button);
	}
}
