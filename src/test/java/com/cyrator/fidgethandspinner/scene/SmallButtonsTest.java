/*
 * Taps the title's share, Facebook and more-games buttons and checks each intent Robolectric
 * records. It then taps a spot under the hidden overlay and tries the same buttons offline.
 */
package com.cyrator.fidgethandspinner.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.cyrator.fidgethandspinner.GameTestCase;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Share, Facebook and more games; the hidden overlay's buttons catch nothing. */
public class SmallButtonsTest extends GameTestCase {
	@Test
	public void shareFacebookAndMoreGamesOpenTheirPagesOnlineOnly() {
		startToTitleMenu();
		tap(325, 250);
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser carries the ACTION_SEND intent in EXTRA_INTENT, so its action is read from
		// there.
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());

		tap(125, 250);
		assertEquals("fb://page/000000000000000", shadowOf(activity).getNextStartedActivity().getDataString());

		// Without the Facebook app the page opens on the web.
		shadowOf(activity.getApplication()).checkActivities(true);
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "browser.Browser";
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
				new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.facebook.com/samplestudio")), browser);
		tap(125, 250);
		assertEquals("http://www.facebook.com/samplestudio", shadowOf(activity).getNextStartedActivity().getDataString());
		// Checks go off again, so the later Play Store intent needs no resolve entry.
		shadowOf(activity.getApplication()).checkActivities(false);

		tap(225, 250);
		assertEquals("https://play.google.com/store/apps/developer?id=Sample+Studio",
				shadowOf(activity).getNextStartedActivity().getDataString());

		// The small overlay's download button lies here, under a parent scaled to 0.
		tap(140, 200);
		// Entity maps the touch through a parent scaled to 0, which yields no finite point, so the
		// button there is not hit and nothing starts.
		assertNull(shadowOf(activity).getNextStartedActivity());

		goOffline();
		tap(325, 250);
		tap(125, 250);
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertEquals("ERROR: No Internet Connection!", ShadowToast.getTextOfLatestToast());
	}
}
