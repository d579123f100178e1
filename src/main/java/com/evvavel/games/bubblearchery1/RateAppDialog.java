/*
 * Builds and shows the rate-app dialog on the thread that runs it; onCreateScene posts it to the
 * UI thread. Its two buttons receive this object, not the activity.
 */
package com.evvavel.games.bubblearchery1;

import android.app.AlertDialog;

class RateAppDialog implements Runnable {

    final GameActivity activity;

    RateAppDialog(GameActivity gameActivity) {
        super();
        activity = gameActivity;
    }

    @Override
    public void run() {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
        alertDialogBuilder.setTitle("Like what you see?");
        alertDialogBuilder.setIcon(R.drawable.ic_launcher);
        // Not cancelable, so the player must pick one of the two buttons.
        alertDialogBuilder.setMessage("Would you like to rate Archery - Bubble Shooting in the market?")
                .setPositiveButton("Of course!", new RateConfirmListener(this))
                .setNegativeButton("Maybe later...",new RateCancelListener(this))
                .setCancelable(false);

        alertDialogBuilder.create().show();
    }
}
