// Stand-in for AndEngine, which no registry serves: the engine. It ticks on the main looper: update handlers, then the scene and the camera's HUD.
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Engine {
	private final Camera camera;
	private final List<TimerHandler> handlers = new ArrayList<>();
	private final Handler looper = new Handler(Looper.getMainLooper());
	private final Runnable tick = this::tick;
	private Scene scene;
	private boolean running;
	private long lastTick;
	/**
	 * Every engine here paces at 60 ticks a second by default, where AndEngine's base Engine is
	 * not limited and only LimitedFPSEngine is.
	 */
	protected int framesPerSecond = 60;

	final VertexBufferObjectManager vertexBufferObjectManager = new VertexBufferObjectManager();
	final TextureManager textureManager = new TextureManager();
	final FontManager fontManager = new FontManager();
	final SoundManager soundManager;

	public Engine(EngineOptions options) {
		this.camera = options.getCamera();
		this.soundManager = options.getAudioOptions().needsSound() ? new SoundManager() : null;
	}

	public void setScene(Scene scene) {
		this.scene = scene;
	}

	public Scene getScene() {
		return scene;
	}

	public void registerUpdateHandler(TimerHandler handler) {
		handlers.add(handler);
	}

	public void unregisterUpdateHandler(TimerHandler handler) {
		handlers.remove(handler);
	}

	public Camera getCamera() {
		return camera;
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return vertexBufferObjectManager;
	}

	public TextureManager getTextureManager() {
		return textureManager;
	}

	public FontManager getFontManager() {
		return fontManager;
	}

	public SoundManager getSoundManager() {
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

	/**
	 * Only updates; nothing is drawn, where AndEngine also renders each frame.
	 */
	private void tick() {
		long now = SystemClock.uptimeMillis();
		float seconds = (now - lastTick) / 1000f;
		lastTick = now;
		for (TimerHandler handler : new ArrayList<>(handlers)) {
			handler.onUpdate(seconds);
		}
		if (scene != null) {
			scene.onUpdate(seconds);
		}
		if (camera.hasHUD()) {
			camera.getHUD().onUpdate(seconds);
		}
		looper.postDelayed(tick, 1000 / framesPerSecond);
	}

	/** A touch in camera coordinates goes to the HUD first, then to the scene. */
	public void onTouch(TouchEvent event) {
		if (camera.hasHUD() && camera.getHUD().onSceneTouch(event)) {
			return;
		}
		if (scene != null) {
			scene.onSceneTouch(event);
		}
	}
}
