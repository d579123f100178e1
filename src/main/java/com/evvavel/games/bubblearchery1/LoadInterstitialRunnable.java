/*
 * Loads the given request into GameActivity's interstitial on whichever thread runs it;
 * loadInterstitial posts it to the UI thread.
 */
package com.evvavel.games.bubblearchery1;

import com.google.android.gms.ads.AdRequest;

class LoadInterstitialRunnable implements Runnable {

    final GameActivity activity;
    private final AdRequest request;

    LoadInterstitialRunnable(GameActivity parent, AdRequest request) {
        activity = parent;
        this.request = request;
    }

    @Override
    public void run() {
        activity.interstitial.loadAd(request);
    }
}
