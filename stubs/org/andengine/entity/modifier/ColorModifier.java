/* Stand-in for AndEngine (org.andengine): it draws nothing and does the engine's other work; see README. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.adt.color.Color;

/** Moves red, green and blue; alpha is left to an AlphaModifier. */
public class ColorModifier extends EntityModifier {
	private final Color mFromColor, mToColor;

	public ColorModifier(float pDuration, Color pFromColor, Color pToColor) {
		super(pDuration, null);
		mFromColor = pFromColor;
		mToColor = pToColor;
	}

	@Override
	protected void onManagedUpdate(IEntity pItem) {
		final float percentage = getPercentage();
		pItem.setColor(mFromColor.getRed() + (mToColor.getRed() - mFromColor.getRed()) * percentage,
				mFromColor.getGreen() + (mToColor.getGreen() - mFromColor.getGreen()) * percentage,
				mFromColor.getBlue() + (mToColor.getBlue() - mFromColor.getBlue()) * percentage);
	}
}
