package com.evvavel.games.bubblearchery1.b;

import com.evvavel.games.bubblearchery1.GameActivity;

import org.andengine.b.a_2;
import org.andengine.opengl.c.a.b.a.a;
import org.andengine.opengl.c.a.b.a.f;
import org.andengine.opengl.c.c.b;
import org.andengine.opengl.c.c.c;

/**
 * Holds every atlas and region for the game. The constructor is public, but loadCommonAtlas writes
 * to the getInstance() object rather than to this, so call the load methods only on getInstance().
 */
public class TextureManager
{

	private static final TextureManager instance = new TextureManager();

	/* Game Objects */
	public a_2 engine;
	public GameActivity activity;
	public org.andengine.b.a.a_2 musicManager;
	public org.andengine.opengl.d.e textureManager;

	/* Utility */
	public org.andengine.opengl.a.a_2 font;

	/* Atlases */
	private org.andengine.opengl.c.a.a.a_2 splashAtlas;
	private org.andengine.opengl.c.a.a.c menuAtlas;
	private org.andengine.opengl.c.a.a.c levelBgAtlas;
	private org.andengine.opengl.c.a.a.c gameAtlas;
	private org.andengine.opengl.c.a.a.c bambooAtlas;
	public org.andengine.opengl.c.a.a.c commonAtlas;

	/* Image Regions */
	
	public b splashRegion;
	public b menuBgRegion;
	public b menuTitleRegion;
	public b btnPlayRegion;
	public b btnMoreRegion;
	public b btnRateRegion;
	public b achievementRegion;
	public b btnFacebookRegion;
	public c btnSoundRegion;
	
	public b levelBgRegion;
	public b levelLockRegion;
	public b levelIconRegion;
	public c levelStarsRegion;
	public c levelBulletsRegion;
	public b levelBtnBackRegion;
	
	public b levelLayerBgRegion;
	public b pausedRegion;
	public b failedRegion;
	public b winnerRegion;
	public b levelWonStarRegion;
	public b levelWonDarkstarRegion;
	public b btnNextRegion;
	public b btnRestartRegion;
	public b btnResumeRegion;
	public b btnGoToLevelRegion;
	
	public b gameBgRegion;
	public b cloud1Region;
	public b cloud2Region;
	public b btnPauseRegion;
	public b bowRegion;
	public b arrowRegion;
	public b borderLeftRegion;
	public b borderRightRegion;
	public b borderMiddleRegion;
	public b arrowsRegion;
	public b bubble1Region;
	public b bubble2Region;
	public b bubble3Region;
	public b bubble4Region;
	public b bubble5Region;
	public b bubble6Region;
	public b bubble7Region;
	public b bubble8Region;
	public b particleStarRegion;
	public b particleBubbleRegion;
	public b metalPlankRegion;
	public b metalPlank1Region;
	public b bambooRegion;
	
	public static TextureManager getInstance()
	{
		return instance;
	}

	/**
	 * Must run before any load method, because each load reads activity. It must also run before
	 * SceneManager and SoundManager are first touched, since both read these fields while being
	 * created.
	 */
	public static void setup(a_2 engine,
								GameActivity activity,
								org.andengine.b.a.a_2 musicManager, 
								org.andengine.opengl.d.e textureManager)
	{
		TextureManager.getInstance().engine = engine;
		TextureManager.getInstance().activity = activity;
		TextureManager.getInstance().musicManager = musicManager;
		TextureManager.getInstance().textureManager = textureManager;
	}

	private void loadFonts()
	{
		org.andengine.opengl.a.b.a("font/");
		// The font gets its own 256 by 256 atlas, separate from the image atlases.
		org.andengine.opengl.c.a.a.a_2 tFontAtlas = new org.andengine.opengl.c.a.a.a_2(TextureManager.getInstance().activity.x(), 256, 256, org.andengine.opengl.c.f.f);
		this.font = org.andengine.opengl.a.b.a(TextureManager.getInstance().activity.y(), tFontAtlas,
						TextureManager.getInstance().activity.getAssets(), "font.ttf", 40, true, -1, 2, -16777216);
		// The font is created and then has d() called on it before the method returns.
		this.font.d();
	}
	
	//
	//Common atlas ------------------------------------------------------------------------------------------
	//
	
	
	private void loadCommonAtlas()
	{
		org.andengine.opengl.c.a.a.b.a("gfx/common/");
		// Ten shared regions (layers, result banners, buttons, stars) share this one 512 by 512
		// atlas, so adding more images may need a bigger size.
		TextureManager.getInstance().commonAtlas = new org.andengine.opengl.c.a.a.c(TextureManager.getInstance().activity.x(), 512, 512, org.andengine.opengl.c.f.b);
		
		TextureManager.getInstance().levelLayerBgRegion = org.andengine.opengl.c.a.a.b.a(TextureManager.getInstance().commonAtlas, TextureManager.getInstance().activity, "level_layer_bg.png");
		TextureManager.getInstance().pausedRegion = org.andengine.opengl.c.a.a.b.a(TextureManager.getInstance().commonAtlas, TextureManager.getInstance().activity, "paused.png");
		TextureManager.getInstance().failedRegion = org.andengine.opengl.c.a.a.b.a(TextureManager.getInstance().commonAtlas, TextureManager.getInstance().activity, "failed.png");
		TextureManager.getInstance().btnGoToLevelRegion = org.andengine.opengl.c.a.a.b.a(TextureManager.getInstance().commonAtlas, TextureManager.getInstance().activity, "btn_go_to_level.png");
		TextureManager.getInstance().btnNextRegion = org.andengine.opengl.c.a.a.b.a(TextureManager.getInstance().commonAtlas, TextureManager.getInstance().activity, "btn_next.png");
		TextureManager.getInstance().btnResumeRegion = org.andengine.opengl.c.a.a.b.a(TextureManager.getInstance().commonAtlas, TextureManager.getInstance().activity, "btn_resume.png");
		TextureManager.getInstance().btnRestartRegion = org.andengine.opengl.c.a.a.b.a(TextureManager.getInstance().commonAtlas, TextureManager.getInstance().activity, "btn_restart.png");
		TextureManager.getInstance().winnerRegion = org.andengine.opengl.c.a.a.b.a(TextureManager.getInstance().commonAtlas, TextureManager.getInstance().activity, "winner.png");
		TextureManager.getInstance().levelWonDarkstarRegion = org.andengine.opengl.c.a.a.b.a(TextureManager.getInstance().commonAtlas, TextureManager.getInstance().activity, "level_won_darkstar.png");
		TextureManager.getInstance().levelWonStarRegion = org.andengine.opengl.c.a.a.b.a(TextureManager.getInstance().commonAtlas, TextureManager.getInstance().activity, "level_won_star.png");

		// a() runs before f() on each atlas, and every load method keeps that order. A failure is
		// only logged: the method returns normally and the region fields stay assigned.
		try
		{
			TextureManager.getInstance().commonAtlas.a(new a(0, 1, 0));
			TextureManager.getInstance().commonAtlas.f();
		}
		catch (final f e)
		{
			org.andengine.e.d.a.a(e);
		}
	}
	
	//
	//Splash atlas ------------------------------------------------------------------------------------------
	//
	public void loadSplashTextures()
	{
		org.andengine.opengl.c.a.a.b.a("gfx/");
		this.splashAtlas = new org.andengine.opengl.c.a.a.a_2(TextureManager.getInstance().activity.x(), 256, 256, org.andengine.opengl.c.f.b);
		// This is the only region given an explicit position (0, 0), and this atlas skips the a()
		// step that the other atlases use.
		this.splashRegion = org.andengine.opengl.c.a.a.b.a(this.splashAtlas, TextureManager.getInstance().activity, "splash.png", 0, 0);
		
		this.splashAtlas.f();
	}
	
	/**
	 * Call this only after loadSplashTextures; otherwise splashAtlas is still null. The region
	 * field is cleared, but splashAtlas keeps its reference.
	 */
	public void unloadSplashTextures()
	{
		this.splashAtlas.g();
		this.splashRegion = null;
	}
	
	//
	//Menu ------------------------------------------------------------------------------------------
	//
	
	public void loadMenuTextures(){
		org.andengine.opengl.c.a.a.b.a("gfx/menu/");
		loadMenuAtlases();
	}
	
	public void unloadMenuTextures(){
			unloadMenuAtlases();
	}
	
	//
	//Game ------------------------------------------------------------------------------------------
	//
	
	public void loadGameTextures(){
		org.andengine.opengl.c.a.a.b.a("gfx/game/");
		loadGameAtlases();
	}
	
	public void unloadGameTextures(){
			unloadGameAtlases();
	}
	
	//
	//Shared ------------------------------------------------------------------------------------------
	//
	
	public void loadSharedTextures(){	
		org.andengine.opengl.c.a.a.b.a("gfx/common/");
		loadCommonAtlas();
		loadFonts();
	}
	
	//
	//Atlases ------------------------------------------------------------------------------------------
	//
	
	public void loadMenuAtlases(){
				
		this.menuAtlas = new org.andengine.opengl.c.a.a.c(TextureManager.getInstance().activity.x(), 1024, 1024, org.andengine.opengl.c.f.b);
		this.menuBgRegion = org.andengine.opengl.c.a.a.b.a(this.menuAtlas, TextureManager.getInstance().activity, "menu_bg.png");		
		this.menuTitleRegion = org.andengine.opengl.c.a.a.b.a(this.menuAtlas, TextureManager.getInstance().activity, "menu_title.png");
		this.btnPlayRegion = org.andengine.opengl.c.a.a.b.a(this.menuAtlas, TextureManager.getInstance().activity, "btn_play.png");
		this.btnRateRegion = org.andengine.opengl.c.a.a.b.a(this.menuAtlas, TextureManager.getInstance().activity, "btn_rate.png");
		this.btnMoreRegion = org.andengine.opengl.c.a.a.b.a(this.menuAtlas, TextureManager.getInstance().activity, "btn_more.png");
		this.btnFacebookRegion = org.andengine.opengl.c.a.a.b.a(this.menuAtlas, TextureManager.getInstance().activity, "btn_facebook.png");
		this.achievementRegion = org.andengine.opengl.c.a.a.b.a(this.menuAtlas, TextureManager.getInstance().activity, "achievement.png"); 
		// The regions of type c take two extra numbers: 2 by 1 here, 4 by 1 for the stars, and 1
		// by 2 for the bullets.
		this.btnSoundRegion = org.andengine.opengl.c.a.a.b.a(this.menuAtlas, TextureManager.getInstance().activity, "btn_sound.png", 2, 1);
		
		// levelBgAtlas holds only the level background. The level icon, lock, stars, bullets and
		// back button below go into menuAtlas.
		this.levelBgAtlas = new org.andengine.opengl.c.a.a.c(TextureManager.getInstance().activity.x(), 1024, 1024, org.andengine.opengl.c.f.b);		
		this.levelBgRegion = org.andengine.opengl.c.a.a.b.a(this.levelBgAtlas, TextureManager.getInstance().activity, "level_bg.png");
		this.levelIconRegion = org.andengine.opengl.c.a.a.b.a(this.menuAtlas, TextureManager.getInstance().activity, "level_icon.png");
		this.levelLockRegion = org.andengine.opengl.c.a.a.b.a(this.menuAtlas, TextureManager.getInstance().activity, "level_lock.png");		
		this.levelStarsRegion = org.andengine.opengl.c.a.a.b.a(this.menuAtlas, TextureManager.getInstance().activity, "level_stars.png", 4, 1);
		this.levelBulletsRegion = org.andengine.opengl.c.a.a.b.a(this.menuAtlas, TextureManager.getInstance().activity, "level_bullets.png", 1, 2);
		this.levelBtnBackRegion = org.andengine.opengl.c.a.a.b.a(this.menuAtlas, TextureManager.getInstance().activity, "level_btn_back.png");
				
		try
		{
			this.menuAtlas.a(new a(0, 1, 0));
			this.menuAtlas.f();
			
			// menuAtlas is processed before levelBgAtlas. If menuAtlas throws, levelBgAtlas is
			// never processed, because both share one try block.
			this.levelBgAtlas.a(new a(0, 1, 0));
			this.levelBgAtlas.f();
		}
		catch (final f e)
		{
			org.andengine.e.d.a.a(e);
		}		
	}
	
	/**
	 * Call this only after loadMenuAtlases has created both atlases. The region fields are kept.
	 */
	public void unloadMenuAtlases()
	{
		this.menuAtlas.g();
		this.levelBgAtlas.g();
	}
	
	
	/**
	 * Public, but it relies on the caller having already made the "gfx/game/" call, as
	 * loadGameTextures does.
	 */
	public void loadGameAtlases(){
		
		// The atlas is exactly the 32 by 128 size named in the file, and it is built with a(0, 0,
		// 0) instead of a(0, 1, 0), so it has no spare room.
		this.bambooAtlas = new org.andengine.opengl.c.a.a.c(TextureManager.getInstance().activity.x(), 32, 128, org.andengine.opengl.c.f.d);
		this.bambooRegion = org.andengine.opengl.c.a.a.b.a(this.bambooAtlas, TextureManager.getInstance().activity, "bamboo_32x128.png");
		
		this.gameAtlas = new org.andengine.opengl.c.a.a.c(TextureManager.getInstance().activity.x(), 1024, 1024, org.andengine.opengl.c.f.b);
		this.gameBgRegion = org.andengine.opengl.c.a.a.b.a(this.gameAtlas, TextureManager.getInstance().activity, "game_bg.png");
		this.cloud1Region = org.andengine.opengl.c.a.a.b.a(this.gameAtlas, TextureManager.getInstance().activity, "cloud1.png");
		this.cloud2Region = org.andengine.opengl.c.a.a.b.a(this.gameAtlas, TextureManager.getInstance().activity, "cloud2.png");
		this.btnPauseRegion = org.andengine.opengl.c.a.a.b.a(this.gameAtlas, TextureManager.getInstance().activity, "btn_pause.png");
		this.bowRegion = org.andengine.opengl.c.a.a.b.a(this.gameAtlas, TextureManager.getInstance().activity, "bow.png");
		this.arrowRegion = org.andengine.opengl.c.a.a.b.a(this.gameAtlas, TextureManager.getInstance().activity, "arrow.png");
		this.borderLeftRegion = org.andengine.opengl.c.a.a.b.a(this.gameAtlas, TextureManager.getInstance().activity, "border_left.png");
		this.borderRightRegion = org.andengine.opengl.c.a.a.b.a(this.gameAtlas, TextureManager.getInstance().activity, "border_right.png");
		this.borderMiddleRegion = org.andengine.opengl.c.a.a.b.a(this.gameAtlas, TextureManager.getInstance().activity, "border_middle.png");
		this.arrowsRegion = org.andengine.opengl.c.a.a.b.a(this.gameAtlas, TextureManager.getInstance().activity, "arrows.png");
		this.bubble1Region = org.andengine.opengl.c.a.a.b.a(this.gameAtlas, TextureManager.getInstance().activity, "bubble1.png");
		this.bubble2Region = org.andengine.opengl.c.a.a.b.a(this.gameAtlas, TextureManager.getInstance().activity, "bubble2.png");
		this.bubble3Region = org.andengine.opengl.c.a.a.b.a(this.gameAtlas, TextureManager.getInstance().activity, "bubble3.png");
		this.bubble4Region = org.andengine.opengl.c.a.a.b.a(this.gameAtlas, TextureManager.getInstance().activity, "bubble4.png");
		this.bubble5Region = org.andengine.opengl.c.a.a.b.a(this.gameAtlas, TextureManager.getInstance().activity, "bubble5.png");
		this.bubble6Region = org.andengine.opengl.c.a.a.b.a(this.gameAtlas, TextureManager.getInstance().activity, "bubble6.png");
		this.bubble7Region = org.andengine.opengl.c.a.a.b.a(this.gameAtlas, TextureManager.getInstance().activity, "bubble7.png");
		this.bubble8Region = org.andengine.opengl.c.a.a.b.a(this.gameAtlas, TextureManager.getInstance().activity, "bubble8.png");
		this.metalPlankRegion = org.andengine.opengl.c.a.a.b.a(this.gameAtlas, TextureManager.getInstance().activity, "metal_plank.png");
		this.particleBubbleRegion = org.andengine.opengl.c.a.a.b.a(this.gameAtlas, TextureManager.getInstance().activity, "particle_bubble_1.png");
		this.particleStarRegion = org.andengine.opengl.c.a.a.b.a(this.gameAtlas, TextureManager.getInstance().activity, "particle_star_1.png");
		this.metalPlank1Region = org.andengine.opengl.c.a.a.b.a(this.gameAtlas, TextureManager.getInstance().activity, "metal_plank1.png");
		
		// Both a() calls come before both f() calls. A throw from either a() call skips both f()
		// calls.
		try
		{
			this.gameAtlas.a(new a(0, 1, 0));
			this.bambooAtlas.a(new a(0, 0, 0));
			this.gameAtlas.f();
			this.bambooAtlas.f();
		}
		catch (final f e)
		{
			org.andengine.e.d.a.a(e);
		}		
	}
	
	/**
	 * Call this only after loadGameAtlases has created both atlases.
	 */
	public void unloadGameAtlases(){
		this.gameAtlas.g();
		this.bambooAtlas.g();
	}
}
