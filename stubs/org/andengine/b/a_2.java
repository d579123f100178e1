// Stand-in for AndEngine, which no registry serves: the engine. It ticks on the main looper: update handlers, then the scene and the camera's HUD.
package org.andengine.b;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

import org.andengine.engine.options.EngineOptions;
import org.andengine.input.touch.TouchEvent;

public class a_2 {
	private final org.andengine.b.a.a_2 camera;
	private final List<org.andengine.b.b.c.b> handlers = new ArrayList<>();
	private final Handler looper = new Handler(Looper.getMainLooper());
	private final Runnable tick = this::tick;
	private org.andengine.c.d.e scene;
	private boolean running;
	private long lastTick;
	protected int framesPerSecond = 60;

	final org.andengine.opengl.d.e textureManager = new org.andengine.opengl.d.e();
	final org.andengine.opengl.a.c fontManager = new org.andengine.opengl.a.c();
	final org.andengine.a.c.c soundManager;

	public a_2(EngineOptions options) {
		this.camera = options.getCamera();
		this.soundManager = options.d().needsSound() ? new org.andengine.a.c.c() : null;
	}

	/** Sets the scene. */
	public void a(org.andengine.c.d.e scene) {
		this.scene = scene;
	}

	public org.andengine.c.d.e getScene() {
		return scene;
	}

	/** Registers an update handler. */
	public void a(org.andengine.b.b.c.b handler) {
		handlers.add(handler);
	}

	/** Unregisters an update handler. */
	public void b(org.andengine.b.b.c.b handler) {
		handlers.remove(handler);
	}

	/** The camera. */
	public org.andengine.b.a.a_2 e() {
		return camera;
	}

	public org.andengine.opengl.d.e getTextureManager() {
		return textureManager;
	}

	public org.andengine.opengl.a.c getFontManager() {
		return fontManager;
	}

	public org.andengine.a.c.c getSoundManager() {
		if (soundManager == null) {
			throw new IllegalStateException("To enable the SoundManager, check the EngineOptions!");
		}
		return soundManager;
	}

	public void start() {
		if (!running) {
			running = true;
			lastTick = SystemClock.uptimeMillis();
			looper.postDelayed(tick, 1000 / framesPerSecond);
		}
	}

	public void stop() {
		running = false;
		looper.removeCallbacks(tick);
	}

	private void tick() {
		long now = SystemClock.uptimeMillis();
		float seconds = (now - lastTick) / 1000f;
		lastTick = now;
		for (org.andengine.b.b.c.b handler : new ArrayList<>(handlers)) {
			handler.onUpdate(seconds);
		}
		if (scene != null) {
			scene.onUpdate(seconds);
		}
		if (camera.n()) {
			camera.m().onUpdate(seconds);
		}
		looper.postDelayed(tick, 1000 / framesPerSecond);
	}

	/** A touch in camera coordinates goes to the HUD first, then to the scene. */
	public void onTouch(TouchEvent event) {
		if (camera.n() && camera.m().onSceneTouch(event)) {
			return;
		}
		if (scene != null) {
			scene.onSceneTouch(event);
		}
	}
}
