// Stand-in for AndEngine, which no registry serves: the engine options: screen, camera, wake lock, audio and render settings.
package org.andengine.engine.options;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;

public class EngineOptions {
	private final boolean fullscreen;
	private final ScreenOrientation screenOrientation;
	private final Camera camera;
	private final AudioOptions audioOptions = new AudioOptions();
	private final RenderOptions renderOptions = new RenderOptions();
	private WakeLockOptions wakeLockOptions;

	public EngineOptions(boolean fullscreen, ScreenOrientation screenOrientation, FillResolutionPolicy policy, Camera camera) {
		this.fullscreen = fullscreen;
		this.screenOrientation = screenOrientation;
		this.camera = camera;
	}

	public boolean isFullscreen() {
		return fullscreen;
	}

	public ScreenOrientation getScreenOrientation() {
		return screenOrientation;
	}

	public Camera getCamera() {
		return camera;
	}

	/** The audio options. */
	public AudioOptions d() {
		return audioOptions;
	}

	/** The render options. */
	public RenderOptions e() {
		return renderOptions;
	}

	public WakeLockOptions getWakeLockOptions() {
		return wakeLockOptions;
	}

	public void setWakeLockOptions(WakeLockOptions wakeLockOptions) {
		this.wakeLockOptions = wakeLockOptions;
	}

	public static class AudioOptions {
		private boolean sound;
		private boolean music;

		public boolean needsSound() {
			return sound;
		}

		/** Asks for sound. */
		public AudioOptions b(boolean sound) {
			this.sound = sound;
			return this;
		}

		/** Asks for music. */
		public AudioOptions a(boolean music) {
			this.music = music;
			return this;
		}
	}

	public static class RenderOptions {
		private final ConfigChooserOptions configChooserOptions = new ConfigChooserOptions();

		/** The config chooser options. */
		public ConfigChooserOptions b() {
			return configChooserOptions;
		}
	}

	public static class ConfigChooserOptions {
		private boolean multiSampling;

		/** Asks for multisampling. */
		public ConfigChooserOptions a(boolean multiSampling) {
			this.multiSampling = multiSampling;
			return this;
		}
	}
}
