/*
 * Handles the exit dialog's Yes button by finishing GameActivity, whose onDestroy then frees the
 * banner and ends the process.
 */
package com.evvavel.games.bubblearchery1;

import android.content.DialogInterface;

class ExitConfirmListener implements DialogInterface.OnClickListener {

    final GameActivity activity;

    ExitConfirmListener(GameActivity parent) {
        activity = parent;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        activity.finish();
    }

}
