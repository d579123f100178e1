/*
 * Moves between the level select and the menu with taps and the back key, then checks that the
 * menu's back key opens an exit dialog whose negative button keeps the game running and whose
 * positive button finishes it.
 */
package com.evvavel.games.bubblearchery1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.evvavel.games.bubblearchery1.b.SceneType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	@Test
	public void menuPlaysAndItsBackKeyAsksBeforeExiting() {
		GameActivity activity = Game.launchToLevelSelect();
		Game.tap(60, 440); // back
		assertEquals(SceneType.SCENE_MENU, Game.scene());
		// (400, 220) falls on the Play button at (300, 180), which returns to the level select.
		Game.tap(400, 220); // play
		assertEquals(SceneType.SCENE_LEVEL, Game.scene());
		Game.pressBack(activity);
		assertEquals(SceneType.SCENE_MENU, Game.scene());

		Game.pressBack(activity);
		AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("EXIT?", shadowOf(exit).getTitle());
		// Each click is followed by idling, so the dialog's work has run before the checks.
		exit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		Game.idle(0.1);
		assertFalse(exit.isShowing());
		assertFalse(activity.isFinishing());

		Game.pressBack(activity);
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Game.idle(0.1);
		assertTrue(activity.isFinishing());
	}
}
