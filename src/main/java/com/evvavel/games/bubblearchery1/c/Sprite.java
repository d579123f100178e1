/*
 * A sprite that reports a finished touch to an optional action; scenes pair it with
 * registerTouchArea to make buttons.
 */
package com.evvavel.games.bubblearchery1.c;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;

/**
 * A touchable sprite. When a touch on it ends, onAreaReleased runs the given action, if any.
 */
public class Sprite extends org.andengine.entity.sprite.Sprite
{
	private final Runnable action;

	public Sprite(float pX, float pY, TextureRegion pTextureRegion)
	{
		this(pX, pY, pTextureRegion, null);
	}

	public Sprite(float pX, float pY, TextureRegion pTextureRegion, Runnable pAction)
	{
		super(pX, pY, pTextureRegion);
		action = pAction;
	}

	/**
	 * Claims every touch, down and move included, so nothing beneath receives it; only the up
	 * event runs the action.
	 */
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
	{
		if (pSceneTouchEvent.isActionUp())
		{
			onAreaReleased();
		}
		return true;
	}

	/**
	 * Public, so a tap can be triggered without a touch event; it does nothing when the sprite was
	 * built without an action.
	 */
	public void onAreaReleased()
	{
		if (action != null)
		{
			action.run();
		}
	}
}
