/* Stand-in for AndEngine (org.andengine): it draws nothing and does the engine's other work; see README. */
package org.andengine.opengl.font;

import android.graphics.Typeface;

/** Keeps its typeface and size, and whether it is loaded. */
public class Font {
	private final Typeface mTypeface;
	private final float mSize;
	private boolean mLoaded;

	public Font(Typeface pTypeface, float pSize) {
		mTypeface = pTypeface;
		mSize = pSize;
	}

	public void load() {
		mLoaded = true;
	}
}
