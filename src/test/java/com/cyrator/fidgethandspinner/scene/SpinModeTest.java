package com.cyrator.fidgethandspinner.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.cyrator.fidgethandspinner.GameTestCase;
import com.cyrator.fidgethandspinner.extras.UserData;
import com.cyrator.fidgethandspinner.manager.SceneManager.SceneType;

import org.junit.Test;

/** The spin mode: a swipe turns the spinner, full turns count, and the best count is kept. */
public class SpinModeTest extends GameTestCase {
	@Test
	public void swipeSpinsAndCountsBestIsKeptNewSpinnerAndBack() {
		startToTitleMenu();
		// With all four video-ad flags set, the tap below skips every promo overlay and opens the
		// spin mode.
		UserData.getInstance().setVideoAd2(true);
		UserData.getInstance().setVideoAd3(true);
		UserData.getInstance().setVideoAd4(true);
		UserData.getInstance().setVideoAd5(true);
		tap(125, 425);
		MainMenuScene spin = (MainMenuScene) scene();
		swipe(50, 300, 400, 300);
		assertTrue(spin.speed > 0);
		idle(1);
		assertTrue(spin.count >= 1);
		// Fifteen seconds let the spinner stop, so the count no longer changes.
		idle(15);
		assertEquals(0, spin.speed, 0);
		int best = spin.count;
		assertTrue(best > 3);
		assertEquals(best, UserData.getInstance().getBest());
		// The best count is saved under the key "catagory".
		assertEquals(best, activity.getSharedPreferences("GAME_USERDATA", 0).getInt("catagory", 0));

		// The spin button's push from rest is smaller: a new, lower count leaves the best as it is.
		tap(110, 120);
		idle(15);
		assertTrue(spin.count > 0 && spin.count < best);
		assertEquals(best, UserData.getInstance().getBest());

		// A new spinner builds a fresh spin scene and saves index 1.
		tap(320, 120);
		assertNotSame(spin, scene());
		assertEquals(SceneType.SCENE_MENU, scene().getSceneType());
		assertEquals(1, UserData.getInstance().getSpinner());

		back();
		assertEquals(SceneType.SCENE_SPLASH_LOGO, scene().getSceneType());
		tap(125, 425);
		assertEquals(SceneType.SCENE_MENU, scene().getSceneType());
	}
}
