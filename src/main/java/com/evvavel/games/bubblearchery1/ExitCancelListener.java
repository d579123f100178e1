/*
 * Handles the exit dialog's No button with an empty onClick, so the dialog just closes and play
 * goes on.
 */
package com.evvavel.games.bubblearchery1;

import android.content.DialogInterface;

class ExitCancelListener implements DialogInterface.OnClickListener {

    final GameActivity activity;

    ExitCancelListener(GameActivity parent) {
        activity = parent;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {}
}
