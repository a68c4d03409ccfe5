/*
 * Walks the back key through the title scene. While an unvisited promo is left, it toggles the
 * small promo overlay and the banner. The download button moves the overlay on to the next promo.
 * With every promo visited, it shows the exit dialog, whose neutral and negative buttons are
 * tried.
 */
package com.cyrator.fidgethandspinner.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.cyrator.fidgethandspinner.GameActivity;
import com.cyrator.fidgethandspinner.GameTestCase;
import com.cyrator.fidgethandspinner.extras.UserData;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** Back on the title menu: the small promo overlay while promos are left, then the exit dialog. */
public class BackKeyTest extends GameTestCase {
	@Test
	public void backOpensAndClosesSmallPromoThenExitDialog() {
		startToTitleMenu();
		SplashLogoScene title = (SplashLogoScene) scene();
		back();
		assertTrue(title.isAdOpen);
		// adTypeGlobal is static, so it is read from the class rather than from the scene.
		assertEquals(2, SplashLogoScene.adTypeGlobal);
		assertEquals(View.INVISIBLE, GameActivity.adView.getVisibility());
		back();
		assertFalse(title.isAdOpen);
		assertEquals(View.VISIBLE, GameActivity.adView.getVisibility());

		// Download opens the promo's store page, marks it visited and closes the overlay.
		back();
		// (225, 210) is the overlay's download button in scene units.
		tap(225, 210);
		assertEquals("https://play.google.com/store/apps/details?id=com.sampleplay.fidgetspinner",
				shadowOf(activity).getNextStartedActivity().getDataString());
		assertTrue(UserData.getInstance().getVideoAd3());
		assertFalse(title.isAdOpen);
		back();
		assertEquals(3, SplashLogoScene.adTypeGlobal);
		back();

		// With promos 2, 3, 4 and 5 visited, none is left, so the next back gives the exit dialog.
		UserData.getInstance().setVideoAd2(true);
		UserData.getInstance().setVideoAd4(true);
		UserData.getInstance().setVideoAd5(true);
		back();
		AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(exit.isShowing());
		exit.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		idle(0.1f);
		assertEquals("https://play.google.com/store/apps/developer?id=Sample+Publisher",
				shadowOf(activity).getNextStartedActivity().getDataString());
		assertEquals(1, UserData.getInstance().getAd());

		back();
		exit = ShadowAlertDialog.getLatestAlertDialog();
		exit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle(0.1f);
		assertFalse(exit.isShowing());
		// The negative button only closes the dialog, and the same title scene stays on screen.
		assertEquals(title, scene());
	}
}
