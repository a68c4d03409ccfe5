/* Stand-in for the AdMob banner (an ad service is not rebuilt; see README): a plain grey strip of banner size that shows where the ad would be. */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class AdView extends View {
	public AdView(Context pContext) {
		super(pContext);
		setBackgroundColor(Color.GRAY);
		final float density = pContext.getResources().getDisplayMetrics().density;
		setMinimumWidth((int) (320 * density));
		setMinimumHeight((int) (50 * density));
	}
}
