// Stand-in for AndEngine, which no registry serves: the game's lifecycle and its callbacks.
package org.andengine.ui;

import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;

/**
 * Omits AndEngine's onGameCreated, onResumeGame, onPauseGame and onGameDestroyed callbacks.
 */
public interface IGameInterface {
	EngineOptions onCreateEngineOptions();

	void onCreateResources(OnCreateResourcesCallback pCallback);

	void onCreateScene(OnCreateSceneCallback pCallback);

	void onPopulateScene(Scene pScene, OnPopulateSceneCallback pCallback);

	interface OnCreateResourcesCallback {
		void onCreateResourcesFinished();
	}

	interface OnCreateSceneCallback {
		void onCreateSceneFinished(Scene pScene);
	}

	interface OnPopulateSceneCallback {
		void onPopulateSceneFinished();
	}
}
