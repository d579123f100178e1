/*
 * Makes the banner visible and starts loading a fresh ad. It needs adView, which onSetContentView
 * sets only on supported devices.
 */
package com.evvavel.games.bubblearchery1;

import android.view.View;

import com.google.android.gms.ads.AdRequest;

class ShowBannerRunnable implements Runnable {

	final GameActivity activity;

   	ShowBannerRunnable(GameActivity parent) {
   		activity = parent;
   	}

    @Override
    public void run() {

        GameActivity.adView.setVisibility(View.VISIBLE);


        AdRequest adRequest = new AdRequest.Builder().build();

        GameActivity.adView.loadAd(adRequest);
    }
}
