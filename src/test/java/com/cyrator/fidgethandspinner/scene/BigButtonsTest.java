/*
 * Taps the title scene's two big buttons while promos get marked visited. Each button opens the
 * overlay on its first unvisited promo, the close button enters that button's mode, and with no
 * promo left the mode opens at once.
 */
package com.cyrator.fidgethandspinner.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cyrator.fidgethandspinner.GameTestCase;
import com.cyrator.fidgethandspinner.extras.UserData;
import com.cyrator.fidgethandspinner.manager.SceneManager.SceneType;

import org.junit.Test;

/** The big buttons offer the first unvisited promo, each in its order, then open their mode. */
public class BigButtonsTest extends GameTestCase {
	@Test
	public void leftOffersPromos3452ThenSpinModeRightOffers2345ThenGameMode() {
		startToTitleMenu();
		// (125, 425) is the left button, (325, 425) the right one, and (425, 775) the overlay's
		// close button.
		tap(125, 425);
		SplashLogoScene title = (SplashLogoScene) scene();
		assertTrue(title.isAdOpenx);
		assertEquals(2, SplashLogoScene.adTypeGlobalx);
		// adTypeGlobalxGame is 1 after the left button and 2 after the right one.
		assertEquals(1, SplashLogoScene.adTypeGlobalxGame);

		// The close button enters the spin mode and leaves the promo unvisited.
		tap(425, 775);
		assertEquals(SceneType.SCENE_MENU, scene().getSceneType());
		assertFalse(UserData.getInstance().getVideoAd3());
		back();
		assertEquals(SceneType.SCENE_SPLASH_LOGO, scene().getSceneType());

		UserData.getInstance().setVideoAd3(true);
		UserData.getInstance().setVideoAd4(true);
		tap(325, 425);
		assertTrue(((SplashLogoScene) scene()).isAdOpenx);
		assertEquals(1, SplashLogoScene.adTypeGlobalx);
		assertEquals(2, SplashLogoScene.adTypeGlobalxGame);
		tap(425, 775);
		assertEquals(SceneType.SCENE_MENU2, scene().getSceneType());
		back();

		tap(125, 425);
		// With promos 3 and 4 visited, the left button's order reaches promo 5. As in the earlier
		// checks, the value asserted is one below the promo's number.
		assertEquals(4, SplashLogoScene.adTypeGlobalx);
		tap(425, 775);
		back();

		UserData.getInstance().setVideoAd2(true);
		UserData.getInstance().setVideoAd5(true);
		tap(125, 425);
		assertEquals(SceneType.SCENE_MENU, scene().getSceneType());
		back();
		tap(325, 425);
		assertEquals(SceneType.SCENE_MENU2, scene().getSceneType());
	}
}
