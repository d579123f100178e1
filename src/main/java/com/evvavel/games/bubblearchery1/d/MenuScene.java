/*
 * Builds the title screen from two pictures, two buttons and the sound switch; the back key opens
 * the activity's exit dialog.
 */
package com.evvavel.games.bubblearchery1.d;

import com.evvavel.games.bubblearchery1.a.ToggleMenu;
import com.evvavel.games.bubblearchery1.b.SceneManager;
import com.evvavel.games.bubblearchery1.b.SceneType;
import com.evvavel.games.bubblearchery1.c.Sprite;

/**
 * The main menu: Play leads to the level select, the achievements button to the achievements.
 */
public class MenuScene extends BaseScene
{
	public MenuScene()
	{
		addPicture(0, 0, textures.menuBgRegion);
		addPicture(150, 30, textures.menuTitleRegion);
		// Play uses goBack, the same call as the level select's back button, and MenuTest shows it
		// landing on the level select.
		addButton(new Sprite(300, 180, textures.btnPlayRegion, () -> SceneManager.getInstance().goBack(engine)));
		addButton(new Sprite(350, 290, textures.achievementRegion, () -> activity.showLeaderboards()));
		new ToggleMenu(this, 620, 380, getSceneType());
	}

	@Override
	public SceneType getSceneType()
	{
		return SceneType.SCENE_MENU;
	}

	@Override
	public void onBackKeyPressed()
	{
		activity.showExitDialog();
	}
}
