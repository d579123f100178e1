/*
 * Starts a user-initiated Play Games sign-in unless the player is already signed in.
 */
package com.evvavel.games.bubblearchery1;

class SignInRunnable implements Runnable {

    final GameActivity activity;

    SignInRunnable(GameActivity parent) {
        activity = parent;
    }

    @Override
    public void run() {
        if (!activity.isSignedIn()) {
            activity.beginUserInitiatedSignIn();
        }
    }
}
