/*
 * Shows the AdMob interstitial when it is loaded and otherwise tries an AdBuddiz ad; it runs on
 * the UI thread.
 */
package com.evvavel.games.bubblearchery1;

class ShowInterstitialRunnable implements Runnable {

    final GameActivity activity;

    ShowInterstitialRunnable(GameActivity parent) {
        activity = parent;
    }

    @Override
    public void run() {
        if (activity.interstitial.isLoaded()) {

            activity.interstitial.show();
        } else {
            activity.showAdBuddizInterstitial();
        }
    }

}
