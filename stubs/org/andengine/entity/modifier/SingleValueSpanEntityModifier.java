/* Stand-in for AndEngine (org.andengine): it draws nothing and does the engine's other work; see README. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/** Moves one value from its start to its end over the duration. */
public abstract class SingleValueSpanEntityModifier extends EntityModifier {
	private final float mFromValue, mToValue;

	public SingleValueSpanEntityModifier(float pDuration, float pFromValue, float pToValue) {
		super(pDuration, null);
		mFromValue = pFromValue;
		mToValue = pToValue;
	}

	@Override
	protected void onManagedUpdate(IEntity pItem) {
		onSetValue(pItem, mFromValue + (mToValue - mFromValue) * getPercentage());
	}

	protected abstract void onSetValue(IEntity pItem, float pValue);
}
