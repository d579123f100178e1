/*
 * Timer callback that fires two seconds after population. It shows the banner and then the menu.
 */
package com.evvavel.games.bubblearchery1;

import com.evvavel.games.bubblearchery1.b.SceneManager;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

class LoadSceneCallback implements ITimerCallback {

    final GameActivity activity;

    LoadSceneCallback(GameActivity parent) {
        activity = parent;
    }

    @Override
    public void onTimePassed(final TimerHandler pOnCreateSceneCallbackEvent) {

        // Removing its own handler makes the timer fire only once.
        activity.getEngine().unregisterUpdateHandler(pOnCreateSceneCallbackEvent);

        activity.showBanner();

        SceneManager.getInstance().showMenu();
    }
}
