/* Stand-in for AndEngine (org.andengine): it draws nothing and does the engine's other work; see README. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/** Restarts its part for ever. */
public class LoopEntityModifier extends EntityModifier {
	private final IEntityModifier mEntityModifier;

	public LoopEntityModifier(IEntityModifier pEntityModifier) {
		super(0, null);
		mEntityModifier = pEntityModifier;
	}

	@Override
	public float onUpdate(float pSecondsElapsed, IEntity pItem) {
		float secondsLeft = pSecondsElapsed;
		while (secondsLeft > 0) {
			final float secondsUsed = mEntityModifier.onUpdate(secondsLeft, pItem);
			secondsLeft -= secondsUsed;
			if (!mEntityModifier.isFinished() || secondsUsed == 0) {
				break;
			}
			mEntityModifier.reset();
		}
		return pSecondsElapsed;
	}

	@Override
	protected void onManagedUpdate(IEntity pItem) {
	}
}
