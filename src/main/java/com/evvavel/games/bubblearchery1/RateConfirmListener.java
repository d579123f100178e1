/*
 * Handles the confirm button of the rating prompt: it records that the player has rated, then
 * opens the store page for this app's own package.
 */
package com.evvavel.games.bubblearchery1;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Stores the rating, so the prompt stops, and opens the game's store page.
 */
class RateConfirmListener implements DialogInterface.OnClickListener {

    final RateAppDialog dialog;

    RateConfirmListener(RateAppDialog parent) {
        dialog = parent;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // Written before the store is launched, so the setting is kept even if startActivity
        // throws.
        GameActivity.setIntSetting("rating", 1);
        dialog.activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + dialog.activity.getPackageName())));
    }
}
