/*
 * Puts a stored ad image and a serverLink preference in place before the game starts. It then
 * checks that the title shows the server ad once, with the banner hidden. Tapping the ad opens the
 * Play Store page built from that link. The tap, the back key and the close button each close the
 * ad and bring the banner back.
 */
package com.cyrator.fidgethandspinner.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Environment;
import android.view.View;

import com.cyrator.fidgethandspinner.GameActivity;
import com.cyrator.fidgethandspinner.GameTestCase;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The server ad that another party left on external storage, with its link in the settings. */
public class ServerAdTest extends GameTestCase {
	@Test
	public void storedAdShowsOnceOpensItsLinkAndClosesByButtonOrBack() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		File image = new File(Environment.getExternalStorageDirectory(), "saved_images/c.png");
		image.getParentFile().mkdirs();
		try (InputStream in = context.getAssets().open("gfx/splashLogo/ad.png")) {
			Files.copy(in, image.toPath());
		}
		// commit writes the value before it returns, so the link is in place when the game starts.
		context.getSharedPreferences("GAME_USERDATA", 0).edit().putString("serverLink", "com.example.game").commit();

		startToTitleMenu();
		assertTrue(SplashLogoScene.isAdOpenServer);
		assertEquals(View.INVISIBLE, GameActivity.adView.getVisibility());
		tap(225, 400);
		assertEquals("https://play.google.com/store/apps/details?id=com.example.game",
				shadowOf(activity).getNextStartedActivity().getDataString());
		// The ad only counts as closed after half a second of updates, not at the moment of the
		// tap.
		idle(0.5f);
		assertFalse(SplashLogoScene.isAdOpenServer);
		assertEquals(View.VISIBLE, GameActivity.adView.getVisibility());

		// Once shown, it does not come back with the title menu.
		tap(125, 425);
		tap(425, 775);
		back();
		assertFalse(SplashLogoScene.isAdOpenServer);

		SplashLogoScene title = (SplashLogoScene) scene();
		title.showServerAd();
		// The back key closes the ad at once, with no idle needed before the check.
		back();
		assertFalse(SplashLogoScene.isAdOpenServer);
		idle(0.5f);
		title.showServerAd();
		idle(0.5f);
		tap(48, 49);
		assertFalse(SplashLogoScene.isAdOpenServer);
		assertEquals(View.VISIBLE, GameActivity.adView.getVisibility());
	}
}
