/* Stand-in for the Chartboost SDK (an ad service is not rebuilt; see README): there is no network here, so no interstitial is ever cached. */
package com.chartboost.sdk;

import android.app.Activity;

public class Chartboost {
	public static void onStart(Activity pActivity) {
	}

	public static void cacheInterstitial(String pLocation) {
	}

	public static boolean hasInterstitial(String pLocation) {
		return false;
	}

	public static void showInterstitial(String pLocation) {
	}
}
