/*
 * Builds a two-half sound switch that attaches itself to the given scene, so callers keep no
 * reference to it. SoundManager's current mute state decides which half is lit. refresh is the one
 * path that writes the choice back, relights the halves and plays a press animation.
 */
package com.evvavel.games.bubblearchery1.a;

import com.evvavel.games.bubblearchery1.b.SceneType;
import com.evvavel.games.bubblearchery1.b.SoundManager;
import com.evvavel.games.bubblearchery1.b.TextureManager;

import org.andengine.entity.Entity;
import org.andengine.entity.modifier.IEntityModifier.IEntityModifierListener;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * The sound switch: an "on" and an "off" half from btnSoundRegion's two tiles. It comes on with
 * the sound listener of its scene, and a press plays the button sound.
 */
public class ToggleMenu extends Entity
{
	/**
	 * Set as opposites here; refresh stores off as the mute state and lights each half from its
	 * own flag, so the two must change together.
	 */
	boolean on;
	boolean off;
	private final ToggleOnButton onButton;
	private final ToggleOffButton offButton;

	public ToggleMenu(Scene scene, float pX, float pY, SceneType sceneType)
	{
		super(pX, pY);
		off = SoundManager.isMuted();
		on = !off;
		TiledTextureRegion region = TextureManager.getInstance().btnSoundRegion;
		onButton = new ToggleOnButton(this, 0, 0, region.getTextureRegion(0));
		offButton = new ToggleOffButton(this, region.getWidth() / 2, 0, region.getTextureRegion(1));
		attachChild(onButton);
		attachChild(offButton);
		// Touch areas belong to the scene, so the halves are registered there rather than on this
		// entity.
		scene.attachChild(this);
		scene.registerTouchArea(onButton);
		scene.registerTouchArea(offButton);
		showChoice();

		IEntityModifierListener listener;
		// Any other scene type, such as SCENE_GAME from the pause layer, gets the pause listener.
		if (sceneType == SceneType.SCENE_MENU)
			listener = new MenuSoundListener(this);
		else if (sceneType == SceneType.SCENE_LEVEL)
			listener = new LevelSoundListener(this);
		else
			listener = new PauseSoundListener(this);
		// Grows from nothing to full size over 0.3 seconds, with the listener chosen above
		// attached to this modifier.
		registerEntityModifier(new ScaleModifier(0.3f, 0f, 1f, listener));
	}

	/**
	 * Applies and stores the choice, and shows it.
	 */
	void refresh()
	{
		SoundManager.setMuted(off);
		showChoice();
		// A 0.1 second bounce from 1.2 back to 1, with the button sound listener attached.
		registerEntityModifier(new ScaleModifier(0.1f, 1.2f, 1f, new ButtonSoundListener(this)));
	}

	private void showChoice()
	{
		onButton.setAlpha(on ? 1f : 0.4f);
		offButton.setAlpha(off ? 1f : 0.4f);
	}
}
