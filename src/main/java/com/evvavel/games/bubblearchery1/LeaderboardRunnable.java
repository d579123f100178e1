package com.evvavel.games.bubblearchery1;

import com.google.android.gms.games.Games;

/**
 * Opens the achievements screen, reporting leaderboardRequestCode as the request code.
 */
class LeaderboardRunnable implements Runnable {

    final GameActivity activity;

    LeaderboardRunnable(GameActivity parent) {
        activity = parent;
    }

    @Override
    public void run() {
        if (!activity.isSignedIn()) {
            activity.trySignIn();
        }

        // if we are (now) signed in, then show the achievements screen
        if (activity.isSignedIn()) {
            activity.startActivityForResult(
                    Games.Achievements.getAchievementsIntent(activity.getApiClient()),
                    activity.leaderboardRequestCode);
        }
        else { // we weren't able to sign in
            activity.getGameHelper().showAlert(activity.getString(R.string.gamehelper_not_loged_in));
        }
    }
}
