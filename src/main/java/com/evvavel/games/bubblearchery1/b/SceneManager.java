/*
 * Switches the engine between scenes as one shared instance, with setScene recording the current
 * scene and its type. Each transition first shows loadingScene, disposes the level or swaps
 * textures, then registers a 0.1-second TimerHandler whose callback builds and sets the next
 * scene. showSplash must run first and showMenu next, because showMenu creates the loadingScene
 * that later transitions need. showLevel and leaveLevel hang a GameScene on the camera HUD and
 * take it off.
 */
package com.evvavel.games.bubblearchery1.b;

import com.evvavel.games.bubblearchery1.a.GameScene;
import com.evvavel.games.bubblearchery1.d.BaseScene;
import com.evvavel.games.bubblearchery1.d.LevelSelectScene;
import com.evvavel.games.bubblearchery1.d.LoadingScene;
import com.evvavel.games.bubblearchery1.d.SplashScene;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.IGameInterface;

public class SceneManager 
{
	private static final SceneManager instance = new SceneManager();
	
	public GameScene gameScene;
	
	private BaseScene currentScene;
	private BaseScene splashScene;
	BaseScene mainMenuScene;
	BaseScene levelScene;
    BaseScene levelSelectScene;
    private BaseScene loadingScene;
    private SceneType sceneType = SceneType.SCENE_SPLASH;
    
	/**
	 * Copied once when the singleton is built, so TextureManager.setup must have run before
	 * SceneManager is first touched, or this stays null.
	 */
	private Engine engine = TextureManager.getInstance().engine;
	private Scene overlay;
	/**
	 * True when a HUD already existed as showLevel ran, so leaveLevel keeps that HUD instead of
	 * removing one it did not create.
	 */
	private boolean pendingRestore = false;
	public boolean levelLoaded = false;
	
	public static SceneManager getInstance()
	{
		return instance;
	}
	
	private void disposeSplash()
	{
		TextureManager.getInstance().unloadSplashTextures();
		this.splashScene.disposeScene();
		this.splashScene = null;
	}
	
	public void showLevel(GameScene scene, final boolean pModalDraw, final boolean pModalUpdate, final boolean pModalTouch)
	{
		if (engine.getCamera().hasHUD())
		{
			this.pendingRestore = true;
		}
	    else
	    {
	    	this.pendingRestore = false;
	    	engine.getCamera().setHUD(new HUD());
	    }
		// With any modal flag set, an empty scene without background is also hung under the
		// current scene with the same flags, so the scene beneath is held back as those flags ask.
		if (pModalDraw || pModalUpdate || pModalTouch)
		{
			engine.getCamera().getHUD().setChildScene(scene, pModalDraw, pModalUpdate, pModalTouch);
			engine.getCamera().getHUD().setTouchAreaBindingOnActionDownEnabled(true);
			if (this.overlay == null)
			{
				this.overlay = new Scene();
				this.overlay.setBackgroundEnabled(false);
			}
			this.currentScene.setChildScene(this.overlay, pModalDraw, pModalUpdate, pModalTouch);
		}
		else
		{
			engine.getCamera().getHUD().setChildScene(scene);
		}
		scene.setCamera(this.engine.getCamera());
		scene.onShow();
		this.levelLoaded = true;
	    this.gameScene = scene;
	}

	public void setScene(BaseScene scene)
	{
		engine.setScene(scene);
		this.currentScene = scene;
		sceneType = scene.getSceneType();
	}
	
	public void goBack(Engine engine)
	{
		// Only a game scene is torn down, after the loading scene has replaced it on the engine;
		// from any other type goBack just schedules the switch.
		if (this.getCurrentScene().getSceneType() == SceneType.SCENE_GAME)
		{
			this.setScene(loadingScene);
			this.levelScene.disposeScene();
			TextureManager.getInstance().unloadGameTextures();	
			TextureManager.getInstance().loadMenuTextures();
		}
        engine.registerUpdateHandler(new TimerHandler(0.1f, new SceneSwitchCallback(this, engine)));
	}
	
	public void startLevel(Engine engine, final int activeLevel, final int lastUnlockedLevel)
	{
		// Menu textures are unloaded while the loading scene shows, and game textures load later
		// in LevelStartCallback; lastUnlockedLevel is passed on as the callback's difficulty.
		this.setScene(loadingScene);
		TextureManager.getInstance().unloadMenuTextures();	
		engine.registerUpdateHandler(new TimerHandler(0.1f, new LevelStartCallback(this, engine, activeLevel, lastUnlockedLevel)));
	}

	/**
	 * The splash reaches the engine through the creation callback, not setScene, so sceneType
	 * keeps its initial SCENE_SPLASH.
	 */
	public void showSplash(IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback)
	{
		TextureManager.getInstance().loadSplashTextures();

		splashScene = new SplashScene();
		currentScene = splashScene;
		pOnCreateSceneCallback.onCreateSceneFinished(splashScene);
	}
	
	public SceneType getSceneType()
	{
		return sceneType;
	}

	public void openLevel(Engine engine, final int activeLevel, final int lastUnlockedLevel)
	{
		this.setScene(loadingScene);
		this.levelScene.disposeScene();
        engine.registerUpdateHandler(new TimerHandler(0.1f, new LevelRestartCallback(this, engine, activeLevel, lastUnlockedLevel)));
	}

	public BaseScene getCurrentScene()
	{
		return this.currentScene;
	}

	public void replayLevel(Engine engine, final int activeLevel, final int lastUnlockedLevel)
	{
		this.setScene(loadingScene);
		this.levelScene.disposeScene();
        engine.registerUpdateHandler(new TimerHandler(0.1f, new GameLevelCallback(this, engine, activeLevel, lastUnlockedLevel)));
	}

	public void showMenu()
	{
    	TextureManager.getInstance().loadSharedTextures();
    	TextureManager.getInstance().loadMenuTextures();
    	
    	levelSelectScene = new LevelSelectScene();
    	loadingScene =  new LoadingScene();

        // The splash is disposed only after level select has replaced it as the engine's scene.
        SceneManager.getInstance().setScene(levelSelectScene);
        disposeSplash();
      	
	}
	
	public void leaveLevel()
	{
	    if (this.levelLoaded)
	    {
	    	engine.getCamera().getHUD().clearChildScene();
			// The overlay is removed only if it is still the current scene's child, since the
			// current scene may have changed since showLevel.
			if ((this.currentScene.hasChildScene()) && (this.currentScene.getChildScene() == this.overlay))
			{
				this.currentScene.clearChildScene();
			}
			if (!this.pendingRestore)
			{
				engine.getCamera().setHUD(null);
			}
			this.levelLoaded = false;
			this.gameScene = null;
	    }
	}
	
}
