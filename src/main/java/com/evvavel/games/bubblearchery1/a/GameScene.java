/*
 * Lays a backdrop, a title picture and three touch buttons on a camera scene with no background of
 * its own. Every button action goes through the SceneManager singleton. The level index and
 * difficulty are held only by the Restart lambda, so it can rebuild the same level.
 */
package com.evvavel.games.bubblearchery1.a;

import com.evvavel.games.bubblearchery1.b.SceneManager;
import com.evvavel.games.bubblearchery1.b.SceneType;
import com.evvavel.games.bubblearchery1.b.TextureManager;
import com.evvavel.games.bubblearchery1.c.Sprite;

import org.andengine.entity.scene.CameraScene;

/**
 * The pause layer that SceneManager.showLevel puts on the HUD: Resume, Restart and Levels, each
 * leaving the layer first.
 */
public class GameScene extends CameraScene
{
	private final TextureManager textures = TextureManager.getInstance();

	public GameScene(final int levelIndex, final int difficulty)
	{
		// With no background drawn, the level underneath stays visible through the layer.
		setBackgroundEnabled(false);
		attachChild(new org.andengine.entity.sprite.Sprite(220, 110, textures.levelLayerBgRegion));
		attachChild(new org.andengine.entity.sprite.Sprite(300, 130, textures.pausedRegion));
		addButton(new Sprite(235, 200, textures.btnResumeRegion, () -> SceneManager.getInstance().leaveLevel()));
		addButton(new Sprite(350, 200, textures.btnRestartRegion, () -> {
			SceneManager.getInstance().leaveLevel();
			// Replays with the index and difficulty captured at construction, so Restart repeats
			// this exact level.
			SceneManager.getInstance().replayLevel(textures.engine, levelIndex, difficulty);
		}));
		addButton(new Sprite(465, 200, textures.btnGoToLevelRegion, () -> {
			SceneManager.getInstance().leaveLevel();
			SceneManager.getInstance().goBack(textures.engine);
			// Only this path asks for an interstitial; Resume and Restart show none.
			textures.activity.showInterstitial();
		}));
	}

	private void addButton(Sprite button)
	{
		// Attaching alone draws the button; registering the touch area is what lets it receive
		// taps.
		attachChild(button);
		registerTouchArea(button);
	}

	/**
	 * Called once the layer is shown: the sound switch comes on.
	 */
	public void onShow()
	{
		new ToggleMenu(this, 320, 285, SceneType.SCENE_GAME);
	}
}
