/*
 * Checks the first launch: the window options, the launch counter, the splash handing over to the
 * level select after about two seconds with textures and the banner ready. It also checks how a
 * texture atlas rejects images that do not fit or do not exist.
 */
package com.evvavel.games.bubblearchery1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.WindowManager;

import com.evvavel.games.bubblearchery1.b.SceneManager;
import com.evvavel.games.bubblearchery1.b.SceneType;
import com.evvavel.games.bubblearchery1.b.TextureManager;

import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder.TextureAtlasBuilderException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
	@Test
	public void launchAppliesTheOptionsAndTheSplashGivesWayToTheLevelSelectAfterTwoSeconds() {
		GameActivity activity = Game.launch(true);
		int flags = activity.getWindow().getAttributes().flags;
		assertTrue((flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertTrue((flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
		// A fresh install records 1 on its first launch.
		assertEquals(1, Game.settings().getInt("count", 0));
		assertEquals(SceneType.SCENE_SPLASH, Game.scene());
		// SceneManager's current scene must be the one the engine is drawing.
		assertSame(SceneManager.getInstance().getCurrentScene(), activity.getEngine().getScene());

		// At 1.9 seconds the splash is still up; another 0.2 seconds, 2.1 in all, takes it past
		// the switch.
		Game.idle(1.9);
		assertEquals(SceneType.SCENE_SPLASH, Game.scene());
		Game.idle(0.2);
		// SCENE_LEVEL is the level select's type, not a level's.
		assertEquals(SceneType.SCENE_LEVEL, Game.scene());
		assertSame(SceneManager.getInstance().getCurrentScene(), activity.getEngine().getScene());
		TextureManager textures = TextureManager.getInstance();
		// The splash region is released once the splash is gone, while the menu and level-select
		// textures are loaded.
		assertNull(textures.splashRegion);
		assertTrue(textures.commonAtlas.isLoaded());
		assertTrue(textures.menuBgRegion.getTexture().isLoaded());
		assertTrue(textures.levelBgRegion.getTexture().isLoaded());
		// By then the banner is visible and already loading.
		assertEquals(View.VISIBLE, GameActivity.adView.getVisibility());
		assertTrue(GameActivity.adView.isLoading());
	}

	@Test
	public void atlasRefusesRegionsThatDoNotFitAndMissingImages() {
		// A 32 by 64 atlas that this image does not fit, so build throws rather than
		// createFromAsset.
		BuildableBitmapTextureAtlas atlas = new BuildableBitmapTextureAtlas(new org.andengine.opengl.texture.TextureManager(), 32, 64, TextureOptions.REPEATING_BILINEAR);
		// The asset base path is static on the factory and stays set for later calls.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/game/");
		BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlas, RuntimeEnvironment.getApplication(), "bamboo_32x128.png");
		assertThrows(TextureAtlasBuilderException.class, () -> atlas.build(new BlackPawnTextureAtlasBuilder(0, 0, 0)));
		// A missing file fails at once in createFromAsset, not later at build.
		assertThrows(IllegalArgumentException.class, () -> BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlas, RuntimeEnvironment.getApplication(), "missing.png"));
	}
}
