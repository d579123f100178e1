/*
 * Drives the game under Robolectric for the tests: it launches GameActivity through a shared
 * controller, advances the main looper's clock and turns camera coordinates into touch events on
 * the game view. Every step that can start a scene switch ends by idling, so callers can check the
 * scene straight after.
 */
package com.evvavel.games.bubblearchery1;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ConfigurationInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.evvavel.games.bubblearchery1.b.SceneManager;
import com.evvavel.games.bubblearchery1.b.SceneType;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Plays the device's part: launches the game, lets its time pass and taps its screen. */
final class Game {
	/**
	 * Static, so a test can later pause and resume the same activity.
	 */
	static ActivityController<GameActivity> controller;

	static SharedPreferences settings() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("ArcheryBubbleShooting1Settings", Context.MODE_PRIVATE);
	}

	static GameActivity launch(boolean gles2) {
		ConfigurationInfo info = new ConfigurationInfo();
		// The device reports the GL ES version that gles2 asks for, or 0; this is set before the
		// activity is built, so its setup sees this configuration.
		info.reqGlEsVersion = gles2 ? 0x20000 : 0;
		ActivityManager manager = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
		shadowOf(manager).setDeviceConfigurationInfo(info);
		controller = Robolectric.buildActivity(GameActivity.class).setup();
		return controller.get();
	}

	/** Launches, and waits out the splash to the level select. */
	static GameActivity launchToLevelSelect() {
		GameActivity activity = launch(true);
		// 2.1 seconds clears the splash, which LaunchTest shows is still up at 1.9.
		idle(2.1);
		return activity;
	}

	static void idle(double seconds) {
		// Only the main looper's clock moves, and delayed work that falls due within it runs.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	static SceneType scene() {
		return SceneManager.getInstance().getSceneType();
	}

	static void pressBack(GameActivity activity) {
		// Calls onKeyDown directly rather than dispatching a key event through the window.
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		idle(0.2);
	}

	/** Taps a point of the 800x480 camera, and lets the scene switch that it starts finish. */
	static void tap(float x, float y) {
		View view = GameActivity.gameLayout.getChildAt(0);
		// Camera coordinates scale to the view: on a 1600x960 view, (400, 220) becomes (800, 440).
		float screenX = x * view.getWidth() / 800f;
		float screenY = y * view.getHeight() / 480f;
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, screenX, screenY, 0));
		// Down and up land on the same point, since buttons act only on the up.
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, screenX, screenY, 0));
		idle(0.2);
	}
}
