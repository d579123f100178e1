/*
 * Runs the game on AndEngine and ties it to Play Games, ads and stored settings. Through the
 * engine callbacks, resource creation sets up TextureManager, loads pending achievements and
 * counts the launch. Scene creation shows the splash, and population registers a two-second timer
 * that then shows the banner and the menu. Settings live in one private SharedPreferences file
 * reached through TextureManager's activity, so the static helpers work only after
 * TextureManager.setup. Achievement progress is kept in an AchievementTracker and is unlocked
 * online by syncAchievements when signed in, or saved for a later sync.
 */
package com.evvavel.games.bubblearchery1;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.games.Games;
import com.purplebrain.adbuddiz.sdk.AdBuddiz;
import com.evvavel.games.bubblearchery1.google.service.BaseGameActivity;
import com.evvavel.games.bubblearchery1.b.SceneManager;
import com.evvavel.games.bubblearchery1.b.SceneType;
import com.evvavel.games.bubblearchery1.b.SoundManager;
import com.evvavel.games.bubblearchery1.b.TextureManager;

import org.andengine.AndEngine;
import org.andengine.engine.Engine;
import org.andengine.engine.LimitedFPSEngine;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.WakeLockOptions;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.view.RenderSurfaceView;
import org.andengine.ui.IGameInterface;

public class GameActivity extends BaseGameActivity {

	/**
	 * An 800 by 480 view made in onCreateEngineOptions and passed to TextureManager.setup in
	 * onCreateResources.
	 */
	private Camera camera;

	/**
	 * Root layout holding the render surface and the banner; it stays null when the device check
	 * in onSetContentView fails.
	 */
	public static FrameLayout gameLayout;
	/**
	 * Banner made in onSetContentView. The lifecycle methods check it for null because it stays
	 * unset on unsupported devices.
	 */
	public static AdView adView;

	/**
	 * Created in onSetContentView; it is loaded and shown by runnables posted to the UI thread.
	 */
	InterstitialAd interstitial;

	final int achievementRequestCode = 5000;
	/**
	 * Passed to startActivityForResult by LeaderboardRunnable.
	 */
	final int leaderboardRequestCode = 5001;

	/**
	 * Stored launch count plus one, set in onCreateResources; it is 0 before that.
	 */
	public int launchCount;

	/**
	 * Made in the constructor and filled from settings in onCreateResources.
	 */
	AchievementTracker achievements;


	public GameActivity() {
		super();
		achievements = new AchievementTracker(this);
	}

	/**
	 * Posts the attempt to the UI thread, so this returns before sign-in starts; any exception
	 * from posting is printed, not thrown.
	 */
	final void trySignIn() {
		try {
			runOnUiThread(new SignInRunnable(this));
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Reads a key such as level.stars.1-9 for world 1, level 9; a level with no entry gives 0.
	 */
	public static int getLevelStars(int worldId, int levelId) {
		return GameActivity.getIntSetting("level.stars."+worldId+"-"+levelId);
	}

	/**
	 * All four helpers share the file ArcheryBubbleShooting1Settings and need TextureManager's
	 * activity to be set; a missing int reads as 0.
	 */
	public static int getIntSetting(String key) {
		SharedPreferences prefs = TextureManager.getInstance().activity.getSharedPreferences(
				"ArcheryBubbleShooting1Settings", Context.MODE_PRIVATE);
		return prefs.getInt(key, 0);
	}

	/**
	 * apply() updates the in-memory preferences at once and writes to disk in the background; the
	 * value is returned to the caller unchanged.
	 */
	public static int setIntSetting(String key, int value) {
		TextureManager.getInstance().activity.getSharedPreferences(
				"ArcheryBubbleShooting1Settings", Context.MODE_PRIVATE).edit()
				.putInt(key, value).apply();
		return value;
	}

	public static void setBooleanSetting(String key, boolean value) {
		TextureManager.getInstance().activity.getSharedPreferences(
				"ArcheryBubbleShooting1Settings", Context.MODE_PRIVATE).edit()
				.putBoolean(key, value).apply();
	}

	/**
	 * A missing key reads as false.
	 */
	public static boolean getBooleanSetting(String key) {
		return TextureManager.getInstance().activity.getSharedPreferences(
				"ArcheryBubbleShooting1Settings", Context.MODE_PRIVATE).getBoolean(key, false);
	}


	@Override
	public Engine onCreateEngine(final EngineOptions pEngineOptions) {
		// Caps engine updates at 60 per second.
		return new LimitedFPSEngine(pEngineOptions, 60);
	}

	@Override
	public EngineOptions onCreateEngineOptions() {
		// Fixed 800 by 480 world view; FillResolutionPolicy stretches it to fill the screen
		// without keeping the aspect ratio.
		this.camera = new Camera(0, 0, 800, 480);

		final EngineOptions engineOptions = new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED,
				new FillResolutionPolicy(), this.camera);

		engineOptions.getAudioOptions().setNeedsSound(true).setNeedsMusic(true);
		engineOptions.getRenderOptions().getConfigChooserOptions().setRequestedMultiSampling(true);

		// Keeps the screen on while the game runs.
		engineOptions.setWakeLockOptions(WakeLockOptions.SCREEN_ON);
		return engineOptions;
	}

	/**
	 * Records progress for a finished level, stores each flag and the count at once, then syncs.
	 * The thresholds add up: level 22 sets gettingBetter and notNovice but not pro. A flag cleared
	 * by an earlier sync is set and sent again on the next call that qualifies.
	 */
	public void checkAchievements(int levelId) {

		// Looks only at world 1, so the stars for this level must already be stored when this is
		// called.
		if(GameActivity.getLevelStars(1, levelId) == 3) {
			achievements.first3Star = true;
			GameActivity.setBooleanSetting(
					"achievement.first3star", achievements.first3Star);
			showAchievementToast(getString(R.string.achievement_first3star));
		}

		if(levelId >= 9) {
			achievements.gettingBetter = true;
			GameActivity.setBooleanSetting(
					"achievement.gettingbetter", achievements.gettingBetter);
			showAchievementToast(getString(R.string.achievement_getting_better));
		}

		if(levelId >= 22) {
			achievements.notNovice = true;
			GameActivity.setBooleanSetting(
					"achievement.notnovice", achievements.notNovice);
			showAchievementToast(getString(R.string.achievement_novice_nah));
		}

		if(levelId >= 30) {
			achievements.pro = true;
			GameActivity.setBooleanSetting(
					"achievement.pro", achievements.pro);
			showAchievementToast(getString(R.string.achievement_pro));
		}

		// Bored progression counts every call
		achievements.boredCount++;
		GameActivity.setIntSetting(
				"achievement.bored", achievements.boredCount);

		// Unlocks online when signed in and otherwise only saves; in both cases the tracker state
		// is written back.
		syncAchievements();
	}

	@Override
	public void onPopulateScene(final Scene pScene, final IGameInterface.OnPopulateSceneCallback pPendingSceneCallback) {
		// show the menu after a two second delay
		mEngine.registerUpdateHandler(new TimerHandler(2.0f, new LoadSceneCallback(this)));
		// Population finishes at once; the timer keeps running, and LoadSceneCallback removes it
		// when it fires.
		pPendingSceneCallback.onPopulateSceneFinished();
	}

	@Override
	public void onCreateResources(final IGameInterface.OnCreateResourcesCallback pCallback) {
		// Must come first, because the settings helpers used below reach the preferences through
		// TextureManager's activity.
		TextureManager.setup(mEngine, this, camera, getVertexBufferObjectManager());
		achievements.load(this);

		// A first launch reads 0 and stores 1; onCreateScene uses this count for the rating check.
		this.launchCount = this.getIntSetting("count") + 1;
		this.setIntSetting("count", this.launchCount);

		pCallback.onCreateResourcesFinished();
	}

	@Override
	public void onCreateScene(final IGameInterface.OnCreateSceneCallback pCallback) {
		// ask for a rating on every third launch until rated
		if((this.launchCount % 3 == 0) && (getIntSetting("rating") < 1)) {
			// Dialogs must be built on the UI thread, so the dialog is posted there. For example,
			// launchCount 6 with no rating stored shows it.
			runOnUiThread(new RateAppDialog(this));
		}

		// The splash scene is given the callback that completes scene creation.
		SceneManager.getInstance().showSplash(pCallback);

		// Any positive value mutes; 0 or a missing key leaves sound as it is.
		int mute = getIntSetting("mute.sounds");
		if(mute > 0) {
			SoundManager.setMuted(true);
		}
	}

	public void showBanner() {

		// Views may only be changed on the UI thread, so the work is posted there.
		runOnUiThread(new ShowBannerRunnable(this));
	}

	public void loadInterstitial() {

		AdRequest adRequest = new AdRequest.Builder().build();
		// Begin loading your interstitial

		runOnUiThread(new LoadInterstitialRunnable(this,adRequest));
	}

	public void showAchievementToast(String achievement) {
		getGameHelper().isSignedIn();
	}

	public void showInterstitial() {

		// ShowInterstitialRunnable falls back to AdBuddiz when the AdMob interstitial is not
		// loaded yet.
		runOnUiThread(new ShowInterstitialRunnable(this));

	}

	protected void showAdBuddizInterstitial() {
		// Shows nothing if AdBuddiz has no ad cached.
		if (AdBuddiz.isReadyToShowAd(this))
			AdBuddiz.showAd(this);
	}
	
	public void showExitDialog() {
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
		alertDialogBuilder.setTitle("EXIT?");
		alertDialogBuilder.setIcon(R.drawable.ic_launcher);
		// Not cancelable, so Back or a touch outside cannot close it; only Yes or No do.
		alertDialogBuilder.setMessage("Would you really want to Exit?")
				.setPositiveButton("Yes", new ExitConfirmListener(this))
				.setNegativeButton("No",new ExitCancelListener(this))
				.setCancelable(false);

		alertDialogBuilder.create().show();
	}
	
	@Override
	protected void onSetContentView() {		
		FrameLayout layout = new FrameLayout(this);
		FrameLayout.LayoutParams frameLayoutLayoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT,
				FrameLayout.LayoutParams.FILL_PARENT, Gravity.CENTER);

		// On an unsupported device no ads and no render surface are made, so adView and
		// interstitial stay null. An empty layout is still set as content.
		if (!AndEngine.isDeviceSupported(this)) {
			// kills the process shortly after the toast is shown
			Thread thread = new KillProcessThread(this);
			toastOnUiThread("This device does not support AndEngine GLES2, so this game will not work. Sorry.");
			this.finish();
			thread.start();
			this.setContentView(layout, frameLayoutLayoutParams);
		} else {
			AdBuddiz.setPublisherKey("YOUR_ADBUDDIZ_PUBLISHER_KEY");
			// Caching early lets showAdBuddizInterstitial find an ad ready later.
			AdBuddiz.cacheAds(this);

			interstitial = new InterstitialAd(this);
			interstitial.setAdUnitId("YOUR_AD_UNIT_ID");


			adView = new AdView(this);
			adView.setAdSize(AdSize.BANNER);
			adView.setAdUnitId("YOUR_AD_UNIT_ID");
			adView.refreshDrawableState();
			adView.setVisibility(View.VISIBLE);

			FrameLayout.LayoutParams adLayoutParams = new FrameLayout.LayoutParams(
					FrameLayout.LayoutParams.WRAP_CONTENT,
					FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.LEFT);

			this.mRenderSurfaceView = new RenderSurfaceView(this);
			this.mRenderSurfaceView.setRenderer(this.mEngine, this);

			FrameLayout.LayoutParams surfaceViewLayoutParams = new FrameLayout.LayoutParams(
					(ViewGroup.MarginLayoutParams) BaseGameActivity.createSurfaceViewLayoutParams());

			// The surface is added before the banner, so the banner is drawn on top of the game in
			// the FrameLayout.
			layout.addView(this.mRenderSurfaceView, surfaceViewLayoutParams);
			layout.addView(adView, adLayoutParams);

			this.setContentView(layout, frameLayoutLayoutParams);

			gameLayout = layout;
		}
	}

	@Override
	public void onSignInFailed() {


	}

	@Override
	public void onSignInSucceeded() {
		// Pushes progress stored while signed out as soon as sign-in works; with nothing pending,
		// no call is made.
		if (!achievements.hasNoProgress())
			this.syncAchievements();
	}

	/**
	 * When signed out, this only saves. When signed in, it unlocks each set flag, clears it, sends
	 * the full bored count as the step total and then saves, so each flag is reported once.
	 */
	public void syncAchievements() {
		if (!getGameHelper().isSignedIn()) {
			achievements.save(this);
		} else { // sign-in is already done
			if (achievements.notNovice) {
				Games.Achievements.unlock(getApiClient(),
						getString(R.string.achievement_novice_nah));
				// Cleared here. save() below stores the cleared flag, so the next launch does not
				// unlock it again.
				achievements.notNovice = false;
			}

			if (achievements.first3Star) {
				Games.Achievements.unlock(getApiClient(),
						getString(R.string.achievement_first3star));
				achievements.first3Star = false;
			}

			if (achievements.gettingBetter) {
				Games.Achievements.unlock(getApiClient(),
						getString(R.string.achievement_getting_better));
				achievements.gettingBetter = false;
			}

			if (achievements.pro) {
				Games.Achievements.unlock(getApiClient(), getString(R.string.achievement_pro));
				achievements.pro = false;
			}

			// boredCount is never reset here. The full count is passed on every sync, which is what
			// setSteps takes.
			if (achievements.boredCount > 0) {
				Games.Achievements.setSteps(getApiClient(), getString(R.string.achievement_bored),
						achievements.boredCount);
			}

			achievements.save(this);
		}
	}

	public void showLeaderboards() {
		try {
			// Sign-in and the screen are both started from LeaderboardRunnable on the UI thread.
			runOnUiThread(new LeaderboardRunnable(this));
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	@Override
	protected void onDestroy() {

		if (GameActivity.adView != null) {
			GameActivity.adView.destroy();
		}
		// The banner is freed first; System.exit then ends the whole process after the activity's
		// own teardown.
		super.onDestroy();
		System.exit(0);
	}

	@Override
	public boolean onKeyDown(final int pKeyCode, final KeyEvent pEvent) {
		// Back goes to the current scene. False is returned for every key, which marks the event
		// as not handled here.
		if(pKeyCode == KeyEvent.KEYCODE_BACK) {
			SceneManager.getInstance().getCurrentScene().onBackKeyPressed();
		}
		return false;
	}

	@Override
	protected void onPause() {
		if (GameActivity.adView != null) {
			GameActivity.adView.pause();
		}
		super.onPause();
		// During a game, pausing acts like a back press on the game scene, so leaving the app
		// takes the same path as the Back key.
		if(SceneManager.getInstance().getSceneType() == SceneType.SCENE_GAME) {
			SceneManager.getInstance().getCurrentScene().onBackKeyPressed();
		}

	}

	@Override
	protected synchronized void onResume() {
		super.onResume();
		// Resumes the banner only if one was made.
		if (GameActivity.adView != null) {
			GameActivity.adView.resume();
		}
		System.gc();
	}
}
