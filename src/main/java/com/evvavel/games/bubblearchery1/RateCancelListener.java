/*
 * Handles the Maybe later button by doing nothing, so no rating setting is written here and the
 * prompt can return on a later launch.
 */
package com.evvavel.games.bubblearchery1;

import android.content.DialogInterface;

class RateCancelListener implements DialogInterface.OnClickListener {

    final RateAppDialog dialog;

    RateCancelListener(RateAppDialog parent) {
        dialog = parent;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {}
}
