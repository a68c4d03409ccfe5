/*
 * Drives the title menu through taps and the back key, then checks the promo overlay's results in
 * the started intents, the UserData flags, SplashLogoScene.adTypeGlobalx, the toast and the scene
 * type. Each step depends on the scene the step before it left behind.
 */
package com.cyrator.fidgethandspinner.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.cyrator.fidgethandspinner.GameTestCase;
import com.cyrator.fidgethandspinner.extras.UserData;
import com.cyrator.fidgethandspinner.manager.SceneManager.SceneType;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The full promo overlay: download, offline download and the back key each enter the mode. */
public class PromoOverlayTest extends GameTestCase {
	@Test
	public void downloadOpensStoreAndMarksOfflineWarnsBackLeavesUnmarked() {
		startToTitleMenu();
		tap(125, 425);
		tap(225, 210);
		// Robolectric's getNextStartedActivity removes the intent from its queue, so a later
		// assertNull sees only what was started after this point.
		Intent store = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.sampleplay.fidgetspinner", store.getDataString());
		assertTrue(UserData.getInstance().getVideoAd3());
		assertEquals(SceneType.SCENE_MENU, scene().getSceneType());
		back();

		tap(325, 425);
		assertEquals(1, SplashLogoScene.adTypeGlobalx);
		back();
		// Leaving the overlay with the back key still enters a mode, here SCENE_MENU2, but sets no
		// flag.
		assertEquals(SceneType.SCENE_MENU2, scene().getSceneType());
		assertFalse(UserData.getInstance().getVideoAd2());
		back();

		goOffline();
		tap(125, 425);
		assertEquals(3, SplashLogoScene.adTypeGlobalx);
		tap(225, 210);
		// Offline, the download button starts nothing, yet the overlay still passes on into the
		// mode.
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertEquals("ERROR: No Internet Connection!", ShadowToast.getTextOfLatestToast());
		assertFalse(UserData.getInstance().getVideoAd4());
		assertEquals(SceneType.SCENE_MENU, scene().getSceneType());
	}
}
