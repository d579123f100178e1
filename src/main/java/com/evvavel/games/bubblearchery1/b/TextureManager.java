/*
 * Holds the engine, activity and every texture region the game draws as one shared instance, and
 * loads or unloads them in groups. setup must run first, because each load reads the activity. The
 * splash atlas comes first; loadSharedTextures then builds the common atlas and font, and menu and
 * game atlases are swapped in and out as SceneManager moves between menus and levels. Each group
 * sets the global asset base path, adds its images as regions, then builds and loads its atlas,
 * leaving the regions in public fields.
 */
package com.evvavel.games.bubblearchery1.b;

import com.evvavel.games.bubblearchery1.GameActivity;

import android.graphics.Color;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder.TextureAtlasBuilderException;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.debug.Debug;

public class TextureManager
{

	/**
	 * Built eagerly with all fields null; setup fills in the engine, activity, camera and vertex
	 * buffer manager before anything loads.
	 */
	private static final TextureManager instance = new TextureManager();

	/* Game Objects */
	public Engine engine;
	/**
	 * The load methods reach the texture, font and asset managers through this activity, and
	 * SoundManager loads its sounds through it as well.
	 */
	public GameActivity activity;
	/**
	 * Only setup writes camera and vertexBufferObjectManager; no method here reads them.
	 */
	public Camera camera;
	public VertexBufferObjectManager vertexBufferObjectManager;

	/* Utility */
	public Font font;

	/* Atlases */
	private BitmapTextureAtlas splashAtlas;
	/**
	 * Each atlas field is replaced by a new atlas on every load, and unload calls go to the atlas
	 * last assigned, so an unload before the first load throws on null.
	 */
	private BuildableBitmapTextureAtlas menuAtlas;
	private BuildableBitmapTextureAtlas levelBgAtlas;
	private BuildableBitmapTextureAtlas gameAtlas;
	private BuildableBitmapTextureAtlas bambooAtlas;
	public BuildableBitmapTextureAtlas commonAtlas;

	/* Image Regions */
	
	public TextureRegion splashRegion;
	/**
	 * These menu regions are reassigned on each loadMenuTextures and still refer to the unloaded
	 * atlas after unloadMenuTextures.
	 */
	public TextureRegion menuBgRegion;
	public TextureRegion menuTitleRegion;
	public TextureRegion btnPlayRegion;
	public TextureRegion btnMoreRegion;
	public TextureRegion btnRateRegion;
	public TextureRegion achievementRegion;
	public TextureRegion btnFacebookRegion;
	public TiledTextureRegion btnSoundRegion;
	
	/**
	 * levelBgRegion alone lives in levelBgAtlas; the other level-select regions below are packed
	 * into menuAtlas.
	 */
	public TextureRegion levelBgRegion;
	public TextureRegion levelLockRegion;
	public TextureRegion levelIconRegion;
	public TiledTextureRegion levelStarsRegion;
	public TiledTextureRegion levelBulletsRegion;
	public TextureRegion levelBtnBackRegion;
	
	/**
	 * These come from commonAtlas, which loadSharedTextures loads and no method here unloads.
	 */
	public TextureRegion levelLayerBgRegion;
	public TextureRegion pausedRegion;
	public TextureRegion failedRegion;
	public TextureRegion winnerRegion;
	public TextureRegion levelWonStarRegion;
	public TextureRegion levelWonDarkstarRegion;
	public TextureRegion btnNextRegion;
	public TextureRegion btnRestartRegion;
	public TextureRegion btnResumeRegion;
	public TextureRegion btnGoToLevelRegion;
	
	/**
	 * All of these except bambooRegion are packed into gameAtlas; bambooRegion has its own
	 * repeating atlas.
	 */
	public TextureRegion gameBgRegion;
	public TextureRegion cloud1Region;
	public TextureRegion cloud2Region;
	public TextureRegion btnPauseRegion;
	public TextureRegion bowRegion;
	public TextureRegion arrowRegion;
	public TextureRegion borderLeftRegion;
	public TextureRegion borderRightRegion;
	public TextureRegion borderMiddleRegion;
	public TextureRegion arrowsRegion;
	public TextureRegion bubble1Region;
	public TextureRegion bubble2Region;
	public TextureRegion bubble3Region;
	public TextureRegion bubble4Region;
	public TextureRegion bubble5Region;
	public TextureRegion bubble6Region;
	public TextureRegion bubble7Region;
	public TextureRegion bubble8Region;
	public TextureRegion particleStarRegion;
	public TextureRegion particleBubbleRegion;
	public TextureRegion metalPlankRegion;
	public TextureRegion metalPlank1Region;
	public TextureRegion bambooRegion;
	
	public static TextureManager getInstance()
	{
		return instance;
	}

	/**
	 * Must run before any load method and before SceneManager or SoundManager is first touched,
	 * since both read these fields when their singletons are built.
	 */
	public static void setup(Engine engine,
								GameActivity activity,
								Camera camera, 
								VertexBufferObjectManager vertexBufferObjectManager)
	{
		TextureManager.getInstance().engine = engine;
		TextureManager.getInstance().activity = activity;
		TextureManager.getInstance().camera = camera;
		TextureManager.getInstance().vertexBufferObjectManager = vertexBufferObjectManager;
	}

	private void loadFonts()
	{
		// Fonts use their own base path, separate from the one used by the region factory.
		FontFactory.setAssetBasePath("font/");
		// The font gets its own 256 by 256 atlas with premultiplied alpha, separate from the image
		// atlases.
		BitmapTextureAtlas tFontAtlas = new BitmapTextureAtlas(TextureManager.getInstance().activity.getTextureManager(), 256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Size 40, antialiased, white glyphs with a black stroke of width 2, read from
		// font/font.ttf because of the base path set above.
		this.font = FontFactory.createStrokeFromAsset(TextureManager.getInstance().activity.getFontManager(), tFontAtlas,
						TextureManager.getInstance().activity.getAssets(), "font.ttf", 40, true, Color.WHITE, 2, Color.BLACK);
		// The font is created and then has load() called on it before the method returns.
		this.font.load();
	}
	
	//
	//Common atlas ------------------------------------------------------------------------------------------
	//
	
	
	private void loadCommonAtlas()
	{
		// The base path is global to the region factory, so it is set again here even though
		// loadSharedTextures has just set the same value.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/common/");
		// All ten overlay and result images must fit together into this 512 by 512 atlas, or build
		// throws and the atlas is not loaded.
		TextureManager.getInstance().commonAtlas = new BuildableBitmapTextureAtlas(TextureManager.getInstance().activity.getTextureManager(), 512, 512, TextureOptions.BILINEAR);
		
		// Regions only get their place in the atlas when build packs it, so all ten must be added
		// before the build call.
		TextureManager.getInstance().levelLayerBgRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(TextureManager.getInstance().commonAtlas, TextureManager.getInstance().activity, "level_layer_bg.png");
		TextureManager.getInstance().pausedRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(TextureManager.getInstance().commonAtlas, TextureManager.getInstance().activity, "paused.png");
		TextureManager.getInstance().failedRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(TextureManager.getInstance().commonAtlas, TextureManager.getInstance().activity, "failed.png");
		TextureManager.getInstance().btnGoToLevelRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(TextureManager.getInstance().commonAtlas, TextureManager.getInstance().activity, "btn_go_to_level.png");
		TextureManager.getInstance().btnNextRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(TextureManager.getInstance().commonAtlas, TextureManager.getInstance().activity, "btn_next.png");
		TextureManager.getInstance().btnResumeRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(TextureManager.getInstance().commonAtlas, TextureManager.getInstance().activity, "btn_resume.png");
		TextureManager.getInstance().btnRestartRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(TextureManager.getInstance().commonAtlas, TextureManager.getInstance().activity, "btn_restart.png");
		TextureManager.getInstance().winnerRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(TextureManager.getInstance().commonAtlas, TextureManager.getInstance().activity, "winner.png");
		TextureManager.getInstance().levelWonDarkstarRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(TextureManager.getInstance().commonAtlas, TextureManager.getInstance().activity, "level_won_darkstar.png");
		TextureManager.getInstance().levelWonStarRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(TextureManager.getInstance().commonAtlas, TextureManager.getInstance().activity, "level_won_star.png");

		// build() runs before load() on each atlas, and every load method keeps that order. A failure is
		// only logged: the method returns normally and the region fields stay assigned.
		try
		{
			// In (0, 1, 0) the middle value puts one pixel of spacing between packed images, with
			// no border or padding.
			TextureManager.getInstance().commonAtlas.build(new BlackPawnTextureAtlasBuilder(0, 1, 0));
			TextureManager.getInstance().commonAtlas.load();
		}
		catch (final TextureAtlasBuilderException e)
		{
			Debug.e(e);
		}
	}
	
	//
	//Splash atlas ------------------------------------------------------------------------------------------
	//
	public void loadSplashTextures()
	{
		// Resolves splash.png as gfx/splash.png; the menu, game and common groups each set their
		// own path later.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		// A plain atlas, not a buildable one, so the region is placed by hand and splash.png must
		// fit in 256 by 256 from the corner.
		this.splashAtlas = new BitmapTextureAtlas(TextureManager.getInstance().activity.getTextureManager(), 256, 256, TextureOptions.BILINEAR);
		// This is the only region given an explicit position (0, 0), and this atlas skips the build()
		// step that the other atlases use.
		this.splashRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.splashAtlas, TextureManager.getInstance().activity, "splash.png", 0, 0);
		
		this.splashAtlas.load();
	}
	
	public void unloadSplashTextures()
	{
		// The atlas reference is kept but the region is cleared, so splashRegion reads null after
		// this call.
		this.splashAtlas.unload();
		this.splashRegion = null;
	}
	
	//
	//Menu ------------------------------------------------------------------------------------------
	//
	
	public void loadMenuTextures(){
		// The path must be set before loadMenuAtlases, which sets none itself; calling it directly
		// would read from whatever path was set last.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/menu/");
		loadMenuAtlases();
	}
	
	public void unloadMenuTextures(){
			// Unloads both menuAtlas and levelBgAtlas; SceneManager.startLevel calls this before
			// the game textures are loaded.
			unloadMenuAtlases();
	}
	
	//
	//Game ------------------------------------------------------------------------------------------
	//
	
	public void loadGameTextures(){
		// Same pattern as the menu: loadGameAtlases relies on this path being set first.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/game/");
		loadGameAtlases();
	}
	
	public void unloadGameTextures(){
			// SceneManager.goBack calls this before loading the menu textures again.
			unloadGameAtlases();
	}
	
	//
	//Shared ------------------------------------------------------------------------------------------
	//
	
	public void loadSharedTextures(){	
		// SceneManager.showMenu calls this before loadMenuTextures, so the common atlas and font
		// are ready when the level-select scene is built.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/common/");
		loadCommonAtlas();
		loadFonts();
	}
	
	//
	//Atlases ------------------------------------------------------------------------------------------
	//
	
	public void loadMenuAtlases(){
				
		// This 1024 by 1024 atlas holds every menu and level-select image except level_bg.png,
		// which gets its own atlas of the same size.
		this.menuAtlas = new BuildableBitmapTextureAtlas(TextureManager.getInstance().activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
		this.menuBgRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.menuAtlas, TextureManager.getInstance().activity, "menu_bg.png");		
		this.menuTitleRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.menuAtlas, TextureManager.getInstance().activity, "menu_title.png");
		this.btnPlayRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.menuAtlas, TextureManager.getInstance().activity, "btn_play.png");
		this.btnRateRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.menuAtlas, TextureManager.getInstance().activity, "btn_rate.png");
		this.btnMoreRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.menuAtlas, TextureManager.getInstance().activity, "btn_more.png");
		this.btnFacebookRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.menuAtlas, TextureManager.getInstance().activity, "btn_facebook.png");
		this.achievementRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.menuAtlas, TextureManager.getInstance().activity, "achievement.png"); 
		// The tiled regions take two extra numbers: 2 by 1 here, 4 by 1 for the stars, and 1
		// by 2 for the bullets.
		this.btnSoundRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.menuAtlas, TextureManager.getInstance().activity, "btn_sound.png", 2, 1);
		
		// level_bg.png alone goes into this second 1024 by 1024 atlas; the regions after it are
		// still added to menuAtlas.
		this.levelBgAtlas = new BuildableBitmapTextureAtlas(TextureManager.getInstance().activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);		
		this.levelBgRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.levelBgAtlas, TextureManager.getInstance().activity, "level_bg.png");
		this.levelIconRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.menuAtlas, TextureManager.getInstance().activity, "level_icon.png");
		this.levelLockRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.menuAtlas, TextureManager.getInstance().activity, "level_lock.png");		
		// Tiles are given as columns, then rows, so level_stars holds four frames side by side and
		// level_bullets two frames stacked.
		this.levelStarsRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.menuAtlas, TextureManager.getInstance().activity, "level_stars.png", 4, 1);
		this.levelBulletsRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.menuAtlas, TextureManager.getInstance().activity, "level_bullets.png", 1, 2);
		this.levelBtnBackRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.menuAtlas, TextureManager.getInstance().activity, "level_btn_back.png");
				
		try
		{
			// If menuAtlas fails to build, levelBgAtlas is neither built nor loaded; if
			// levelBgAtlas fails, menuAtlas stays loaded.
			this.menuAtlas.build(new BlackPawnTextureAtlasBuilder(0, 1, 0));
			this.menuAtlas.load();
			
			this.levelBgAtlas.build(new BlackPawnTextureAtlasBuilder(0, 1, 0));
			this.levelBgAtlas.load();
		}
		catch (final TextureAtlasBuilderException e)
		{
			Debug.e(e);
		}		
	}
	
	public void unloadMenuAtlases()
	{
		// Unlike unloadSplashTextures, the region fields are not cleared, so they keep referring
		// to these atlases until the next load.
		this.menuAtlas.unload();
		this.levelBgAtlas.unload();
	}
	
	
	public void loadGameAtlases(){
		
		// The atlas is exactly the 32 by 128 size named in the file, and it is built with a builder of (0, 0,
		// 0) instead of (0, 1, 0), so it has no spare room.
		this.bambooAtlas = new BuildableBitmapTextureAtlas(TextureManager.getInstance().activity.getTextureManager(), 32, 128, TextureOptions.REPEATING_BILINEAR);
		// The repeating wrap mode applies to a whole texture, so the bamboo image gets an atlas of
		// its own that it fills exactly, letting its coordinates repeat over that image alone.
		this.bambooRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.bambooAtlas, TextureManager.getInstance().activity, "bamboo_32x128.png");
		
		// The remaining 22 game images share this 1024 by 1024 atlas and must fit with one pixel
		// between them.
		this.gameAtlas = new BuildableBitmapTextureAtlas(TextureManager.getInstance().activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
		this.gameBgRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.gameAtlas, TextureManager.getInstance().activity, "game_bg.png");
		this.cloud1Region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.gameAtlas, TextureManager.getInstance().activity, "cloud1.png");
		this.cloud2Region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.gameAtlas, TextureManager.getInstance().activity, "cloud2.png");
		this.btnPauseRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.gameAtlas, TextureManager.getInstance().activity, "btn_pause.png");
		this.bowRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.gameAtlas, TextureManager.getInstance().activity, "bow.png");
		this.arrowRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.gameAtlas, TextureManager.getInstance().activity, "arrow.png");
		this.borderLeftRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.gameAtlas, TextureManager.getInstance().activity, "border_left.png");
		this.borderRightRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.gameAtlas, TextureManager.getInstance().activity, "border_right.png");
		this.borderMiddleRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.gameAtlas, TextureManager.getInstance().activity, "border_middle.png");
		this.arrowsRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.gameAtlas, TextureManager.getInstance().activity, "arrows.png");
		this.bubble1Region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.gameAtlas, TextureManager.getInstance().activity, "bubble1.png");
		this.bubble2Region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.gameAtlas, TextureManager.getInstance().activity, "bubble2.png");
		this.bubble3Region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.gameAtlas, TextureManager.getInstance().activity, "bubble3.png");
		this.bubble4Region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.gameAtlas, TextureManager.getInstance().activity, "bubble4.png");
		this.bubble5Region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.gameAtlas, TextureManager.getInstance().activity, "bubble5.png");
		this.bubble6Region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.gameAtlas, TextureManager.getInstance().activity, "bubble6.png");
		this.bubble7Region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.gameAtlas, TextureManager.getInstance().activity, "bubble7.png");
		this.bubble8Region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.gameAtlas, TextureManager.getInstance().activity, "bubble8.png");
		this.metalPlankRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.gameAtlas, TextureManager.getInstance().activity, "metal_plank.png");
		this.particleBubbleRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.gameAtlas, TextureManager.getInstance().activity, "particle_bubble_1.png");
		this.particleStarRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.gameAtlas, TextureManager.getInstance().activity, "particle_star_1.png");
		this.metalPlank1Region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.gameAtlas, TextureManager.getInstance().activity, "metal_plank1.png");
		
		// Both build() calls come before both load() calls. A throw from either build() call skips
		// both load() calls.
		try
		{
			this.gameAtlas.build(new BlackPawnTextureAtlasBuilder(0, 1, 0));
			this.bambooAtlas.build(new BlackPawnTextureAtlasBuilder(0, 0, 0));
			this.gameAtlas.load();
			this.bambooAtlas.load();
		}
		catch (final TextureAtlasBuilderException e)
		{
			Debug.e(e);
		}		
	}
	
	public void unloadGameAtlases(){
		// Requires loadGameAtlases to have run; the region fields stay set and still refer to
		// these atlases after they unload.
		this.gameAtlas.unload();
		this.bambooAtlas.unload();
	}
}
