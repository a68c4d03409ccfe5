/* Stand-in for AndEngine (org.andengine): it draws nothing and does the engine's other work; see README. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

/**
 * Runs for its duration; once its time is up it calls onModifierFinished(item) once and counts
 * as finished.
 */
public abstract class EntityModifier implements IEntityModifier {
	protected final float mDuration;
	private final IEaseFunction mEaseFunction;
	protected float mSecondsElapsed;
	protected boolean mFinished;

	public EntityModifier(float pDuration, IEaseFunction pEaseFunction) {
		mDuration = pDuration;
		mEaseFunction = pEaseFunction;
	}

	@Override
	public float onUpdate(float pSecondsElapsed, IEntity pItem) {
		if (mFinished) {
			return 0;
		}
		final float secondsUsed;
		if (pSecondsElapsed >= mDuration - mSecondsElapsed) {
			secondsUsed = mDuration - mSecondsElapsed;
			mSecondsElapsed = mDuration;
		} else {
			secondsUsed = pSecondsElapsed;
			mSecondsElapsed += pSecondsElapsed;
		}
		onManagedUpdate(pItem);
		if (mSecondsElapsed >= mDuration) {
			mFinished = true;
			onModifierFinished(pItem);
		}
		return secondsUsed;
	}

	/** The share of the duration passed, through the ease function where there is one. */
	protected float getPercentage() {
		return mEaseFunction == null ? mSecondsElapsed / mDuration : mEaseFunction.getPercentage(mSecondsElapsed, mDuration);
	}

	protected abstract void onManagedUpdate(IEntity pItem);

	protected void onModifierFinished(IEntity pItem) {
	}

	@Override
	public boolean isFinished() {
		return mFinished;
	}

	@Override
	public void reset() {
		mSecondsElapsed = 0;
		mFinished = false;
	}
}
