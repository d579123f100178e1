/*
 * Prints four snapshots, at 0 s and after each of three idle seconds, and asserts nothing, so the
 * run never fails on what it sees.
 */
package com.evvavel.games.bubblearchery1;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import com.evvavel.games.bubblearchery1.b.SceneManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The start, outside the test run: launches the game on a device that reports GLES 2, lets its
 * first seconds pass, and prints what is on the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() {
		Game.launch(true);
		show(0);
		for (int second = 1; second <= 3; second++) {
			Game.idle(1);
			show(second);
		}
	}

	private static void show(int second) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// A dialog is named only while it is showing, so a dismissed latest dialog leaves the line
		// without a dialog part.
		System.out.println("after " + second + " s: " + SceneManager.getInstance().getCurrentScene().getClass().getSimpleName()
				+ " (" + Game.scene() + ")"
				+ (dialog != null && dialog.isShowing() ? ", dialog: " + shadowOf(dialog).getTitle() : ""));
	}
}
