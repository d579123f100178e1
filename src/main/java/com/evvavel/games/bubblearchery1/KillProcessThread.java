/*
 * Waits 3.5 seconds and then kills its own process; an interrupt during the wait skips the kill.
 * onSetContentView starts it on devices without AndEngine support.
 */
package com.evvavel.games.bubblearchery1;

import android.os.Process;

class KillProcessThread extends Thread {

    final GameActivity activity;

    KillProcessThread(GameActivity gameActivity) {
        super();
        activity = gameActivity;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(3500);
            Process.killProcess(Process.myPid());
        } catch (InterruptedException e) {}
    }

}
