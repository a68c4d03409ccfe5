/* Stand-in for AndEngine (org.andengine): it draws nothing and does the engine's other work; see README. */
package org.andengine.entity.scene.background;

import org.andengine.util.adt.color.Color;

public class Background {
	private final Color mColor;

	public Background(Color pColor) {
		mColor = pColor;
	}

	public Background(float pRed, float pGreen, float pBlue) {
		this(new Color(pRed, pGreen, pBlue));
	}
}
