/* Stand-in for the AppLovin SDK's interstitial (an ad service is not rebuilt; see README): there is no network here, so no ad is ever ready. */
package com.applovin.adview;

import android.app.Activity;
import android.content.Context;

public class AppLovinInterstitialAd {
	public static boolean isAdReadyToDisplay(Context pContext) {
		return false;
	}

	public static void show(Activity pActivity) {
	}
}
