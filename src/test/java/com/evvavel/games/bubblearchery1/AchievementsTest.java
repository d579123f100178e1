/*
 * Checks that achievements earned while signed out are kept as local settings and sent to Play
 * Games on the next sign-in, which then opens the achievements screen.
 */
package com.evvavel.games.bubblearchery1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Intent;

import com.google.android.gms.games.Games;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AchievementsTest {
	private static final String[] FLAGS = {"achievement.first3star", "achievement.gettingbetter", "achievement.notnovice", "achievement.pro"};

	@Test
	public void achievementsWaitWhileSignedOutAndUnlockOnSignIn() {
		Game.settings().edit().putInt("level.stars.1-30", 3).commit();
		GameActivity activity = Game.launchToLevelSelect();
		assertFalse(activity.isSignedIn());

		// The bored counter goes up by one per call and reaches 4 after the calls with 8, 9, 22
		// and 30; gettingbetter appears at 9, notnovice at 22, and all four flags are set after
		// 30.
		activity.checkAchievements(8);
		assertEquals(1, Game.settings().getInt("achievement.bored", 0));
		for (String flag : FLAGS)
			assertFalse(flag, Game.settings().getBoolean(flag, false));
		activity.checkAchievements(9);
		assertTrue(Game.settings().getBoolean("achievement.gettingbetter", false));
		assertFalse(Game.settings().getBoolean("achievement.notnovice", false));
		activity.checkAchievements(22);
		assertTrue(Game.settings().getBoolean("achievement.notnovice", false));
		assertFalse(Game.settings().getBoolean("achievement.pro", false));
		activity.checkAchievements(30);
		for (String flag : FLAGS)
			assertTrue(flag, Game.settings().getBoolean(flag, false));
		assertEquals(4, Game.settings().getInt("achievement.bored", 0));
		// While signed out, nothing has reached the service yet.
		assertFalse(Games.Achievements.isUnlocked(activity.getString(R.string.achievement_pro)));

		// (60, 440) falls on the back button placed at (10, 410).
		Game.tap(60, 440); // to the main menu
		// (400, 330) falls on the achievements button at (350, 290); while signed out it only
		// shows the not-logged-in alert.
		Game.tap(400, 330); // achievements, signed out
		assertEquals(activity.getString(R.string.gamehelper_not_loged_in),
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertNull(shadowOf(activity).getNextStartedActivity());

		// With an account on the device, the next tap is able to sign in.
		shadowOf(AccountManager.get(activity)).addAccount(new Account("player@example.com", "com.google"));
		Game.tap(400, 330); // achievements: signs in, unlocks what waited, opens the screen
		assertTrue(activity.isSignedIn());
		for (int id : new int[] {R.string.achievement_first3star, R.string.achievement_getting_better,
				R.string.achievement_novice_nah, R.string.achievement_pro})
			assertTrue(Games.Achievements.isUnlocked(activity.getString(id)));
		assertEquals(4, Games.Achievements.getSteps(activity.getString(R.string.achievement_bored)));
		// Passing true as the default means each flag must be stored as false, not merely removed.
		for (String flag : FLAGS)
			assertFalse(flag, Game.settings().getBoolean(flag, true));
		Intent screen = shadowOf(activity).getNextStartedActivity();
		assertEquals("com.google.android.gms.games.VIEW_ACHIEVEMENTS", screen.getAction());
	}
}
