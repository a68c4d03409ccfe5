/*
 * Runs the game under Robolectric and asserts nothing. It prints the scene type at launch, then
 * again with the banner's state after three seconds of main-looper time.
 */
package com.cyrator.fidgethandspinner;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cyrator.fidgethandspinner.manager.SceneManager;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The README's start command: launches the game under Robolectric and prints the scene on screen. */
@RunWith(RobolectricTestRunner.class)
public class StartGame {
	@Test
	public void start() {
		Robolectric.buildActivity(GameActivity.class).setup();
		System.out.println("On screen: " + SceneManager.getInstance().getCurrentSceneType());
		// Three seconds is past the splash scene's two-second timer.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		System.out.println("On screen: " + SceneManager.getInstance().getCurrentSceneType()
				+ ", banner " + (GameActivity.adView.isShown() ? "shown" : "hidden"));
	}
}
