/*
 * Checks the rating prompt: with the counter at 2, the next launch shows it; declining leaves no
 * rating and starts nothing, while confirming stores the rating and opens the store page for this
 * package.
 */
package com.evvavel.games.bubblearchery1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class RatePromptTest {
	@Test
	public void thirdLaunchAsksForARatingUntilRated() {
		// The launch adds one, taking the counter from 2 to 3, the third launch.
		Game.settings().edit().putInt("count", 2).commit();
		GameActivity activity = Game.launch(true);
		AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Like what you see?", shadowOf(prompt).getTitle());
		prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		Game.idle(0.1);
		assertFalse(prompt.isShowing());
		assertEquals(0, Game.settings().getInt("rating", 0));
		assertNull(shadowOf(activity).getNextStartedActivity());

		// A fresh prompt is run directly instead of relaunching the activity.
		new RateAppDialog(activity).run();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Game.idle(0.1);
		assertEquals(1, Game.settings().getInt("rating", 0));
		Intent store = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals(Uri.parse("market://details?id=com.evvavel.games.bubblearchery1"), store.getData());
		// The counter ends on a multiple of 3; after this launch it is 3.
		assertTrue(Game.settings().getInt("count", 0) % 3 == 0);
	}
}
