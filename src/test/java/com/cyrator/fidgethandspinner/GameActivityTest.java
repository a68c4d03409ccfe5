/*
 * Launches the game and follows its start: the splash scene, the title scene with the banner once
 * the two-second timer has run, then the back key opening the promo overlay and hiding the banner.
 */
package com.cyrator.fidgethandspinner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.cyrator.fidgethandspinner.manager.SceneManager.SceneType;
import com.cyrator.fidgethandspinner.scene.SplashLogoScene;

import org.junit.Test;
import org.robolectric.Robolectric;

public class GameActivityTest extends GameTestCase {
	@Test
	public void startShowsSplashThenTitleMenuWithBannerAndBackReachesIt() {
		activity = Robolectric.buildActivity(GameActivity.class).setup().get();
		assertEquals(SceneType.SCENE_SPLASH, scene().getSceneType());
		// 1.5 s is before that timer fires; one more second is after it.
		idle(1.5f);
		assertEquals(SceneType.SCENE_SPLASH, scene().getSceneType());
		idle(1);
		assertEquals(SceneType.SCENE_SPLASH_LOGO, scene().getSceneType());
		assertTrue(GameActivity.adView.isShown());

		back();
		assertTrue(((SplashLogoScene) scene()).isAdOpen);
		assertEquals(View.INVISIBLE, GameActivity.adView.getVisibility());
	}
}
