/*
 * Holds four unlock flags and a step count for achievements not yet sent to Play Games.
 * GameActivity sets them as levels finish, and syncAchievements clears the flags after unlocking
 * them online. The Context arguments are not read: both save and load go through GameActivity's
 * static settings helpers, which need TextureManager to be set up first.
 */
package com.evvavel.games.bubblearchery1;

import android.content.Context;

/**
 * Pending achievement progress held in memory. load reads it from settings, and save stores it
 * under the same keys.
 */
class AchievementTracker {
    boolean first3Star;
    boolean gettingBetter;
    boolean notNovice;
    boolean pro;
    int boredCount;

    final GameActivity activity;

     AchievementTracker(GameActivity parent) {
        activity = parent;
        first3Star = false;
        gettingBetter = false;
        notNovice = false;
        pro = false;
        boredCount = 0;
    }

    public void save(Context context) {
        GameActivity.setBooleanSetting("achievement.first3star", first3Star);
        GameActivity.setBooleanSetting("achievement.gettingbetter", gettingBetter);
        GameActivity.setBooleanSetting("achievement.notnovice", notNovice);
        GameActivity.setBooleanSetting("achievement.pro", pro);
        GameActivity.setIntSetting("achievement.bored", boredCount);
    }

    /**
     * True only when nothing is pending, so onSignInSucceeded can skip the sync; a positive
     * boredCount alone makes it false.
     */
    boolean hasNoProgress(){
        return( !first3Star && !gettingBetter && !notNovice && !pro &&
                boredCount == 0);
    }

    /**
     * Keys that are missing read as false and 0, so a first launch ends up in the same state the
     * constructor sets.
     */
    public void load(Context context) {
        this.first3Star =
                GameActivity.getBooleanSetting("achievement.first3star");
        this.gettingBetter =
                GameActivity.getBooleanSetting("achievement.gettingbetter");
        this.notNovice =
                GameActivity.getBooleanSetting("achievement.notnovice");
        this.pro =
                GameActivity.getBooleanSetting("achievement.pro");
        this.boredCount =
                GameActivity.getIntSetting("achievement.bored");
    }

}
