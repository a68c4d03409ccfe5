package com.cyrator.fidgethandspinner;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.cyrator.fidgethandspinner.base.BaseScene;
import com.cyrator.fidgethandspinner.manager.SceneManager;

import java.time.Duration;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Plays the game as a player does: touches on the screen in the 450x800 scene units (y up), the
 * back key, and time. SceneManager keeps the first activity's engine, so a test class launches
 * the game once.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestCase {
	protected GameActivity activity;

	protected void startToTitleMenu() {
		activity = Robolectric.buildActivity(GameActivity.class).setup().get();
		// 2.5 s passes the 2-second splash timer, so the title menu is up.
		idle(2.5f);
	}

	protected static void idle(float pSeconds) {
		// Moves the main looper's clock forward; the seconds are cut to whole milliseconds, so 0.1
		// becomes 100 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (pSeconds * 1000)));
	}

	protected static BaseScene scene() {
		return SceneManager.getInstance().getCurrentScene();
	}

	/** A tap, then the time a button takes to act. */
	protected void tap(float pX, float pY) {
		// A tap is a zero-length swipe, below the 10-unit mark both game scenes use, so only
		// buttons react to it.
		swipe(pX, pY, pX, pY);
	}

	protected void swipe(float pFromX, float pFromY, float pToX, float pToY) {
		touch(MotionEvent.ACTION_DOWN, pFromX, pFromY);
		touch(MotionEvent.ACTION_UP, pToX, pToY);
		// Half a second covers the 0.2 s scale a button finishes before it acts.
		idle(0.5f);
	}

	private void touch(int pAction, float pX, float pY) {
		ViewGroup content = activity.findViewById(android.R.id.content);
		// Child 0 is the game view; the banner comes after it.
		View game = content.getChildAt(0);
		MotionEvent event = MotionEvent.obtain(0, SystemClock.uptimeMillis(), pAction,
				pX * game.getWidth() / 450, (800 - pY) * game.getHeight() / 800, 0);
		content.dispatchTouchEvent(event);
		event.recycle();
	}

	protected void back() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		idle(0.5f);
	}

	protected void goOffline() {
		ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		// No active network is how the device looks offline.
		shadowOf(connectivityManager).setActiveNetworkInfo(null);
	}
}
