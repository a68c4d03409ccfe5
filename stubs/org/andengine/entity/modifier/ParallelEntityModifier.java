/* Stand-in for AndEngine (org.andengine): it draws nothing and does the engine's other work; see README. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/** Runs its parts together and ends with the longest. */
public class ParallelEntityModifier extends EntityModifier {
	private final IEntityModifier[] mEntityModifiers;

	public ParallelEntityModifier(IEntityModifier... pEntityModifiers) {
		super(0, null);
		mEntityModifiers = pEntityModifiers;
	}

	@Override
	public float onUpdate(float pSecondsElapsed, IEntity pItem) {
		if (mFinished) {
			return 0;
		}
		float secondsUsed = 0;
		boolean finished = true;
		for (IEntityModifier entityModifier : mEntityModifiers) {
			secondsUsed = Math.max(secondsUsed, entityModifier.onUpdate(pSecondsElapsed, pItem));
			finished &= entityModifier.isFinished();
		}
		if (finished) {
			mFinished = true;
			onModifierFinished(pItem);
		}
		return secondsUsed;
	}

	@Override
	protected void onManagedUpdate(IEntity pItem) {
	}

	@Override
	public void reset() {
		super.reset();
		for (IEntityModifier entityModifier : mEntityModifiers) {
			entityModifier.reset();
		}
	}
}
