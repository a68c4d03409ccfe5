/* Stand-in for Facebook Audience Network's interstitial (an ad service is not rebuilt; see README): there is no network here, so no ad ever loads. */
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd {
	public InterstitialAd(Context pContext, String pPlacementId) {
	}

	public void loadAd() {
	}

	public boolean isAdLoaded() {
		return false;
	}

	public boolean show() {
		return false;
	}

	public void destroy() {
	}
}
