/* Stand-in for AndEngine (org.andengine): it draws nothing and does the engine's other work; see README. */
package org.andengine.entity;

import java.util.ArrayList;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.adt.color.Color;

/**
 * A node of the entity tree. Its position is its centre in its parent's space, measured from the
 * parent's bottom-left corner (y up); scale and rotation (degrees, clockwise) act about the centre.
 * An update runs the update handlers, then the modifiers, then the children, each over a copy of
 * its list.
 */
public class Entity implements IEntity {
	private Entity mParent;
	private final ArrayList<Entity> mChildren = new ArrayList<Entity>();
	private final ArrayList<IEntityModifier> mEntityModifiers = new ArrayList<IEntityModifier>();
	private final ArrayList<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();
	protected float mX, mY, mWidth, mHeight, mRotation;
	protected float mScaleX = 1, mScaleY = 1, mAlpha = 1, mRed = 1, mGreen = 1, mBlue = 1;
	protected boolean mVisible = true;

	public Entity() {
	}

	public Entity(float pX, float pY, float pWidth, float pHeight) {
		mX = pX;
		mY = pY;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public void attachChild(Entity pEntity) {
		// An entity that already has a parent is attached again here, unlike AndEngine, which
		// throws IllegalStateException.
		pEntity.mParent = this;
		mChildren.add(pEntity);
	}

	public float getX() {
		return mX;
	}

	public float getY() {
		return mY;
	}

	@Override
	public void setX(float pX) {
		mX = pX;
	}

	@Override
	public void setY(float pY) {
		mY = pY;
	}

	@Override
	public void setPosition(float pX, float pY) {
		mX = pX;
		mY = pY;
	}

	@Override
	public void setScale(float pScale) {
		mScaleX = pScale;
		mScaleY = pScale;
	}

	public float getRotation() {
		return mRotation;
	}

	@Override
	public void setRotation(float pRotation) {
		mRotation = pRotation;
	}

	@Override
	public void setAlpha(float pAlpha) {
		mAlpha = pAlpha;
	}

	@Override
	public void setColor(float pRed, float pGreen, float pBlue) {
		mRed = pRed;
		mGreen = pGreen;
		mBlue = pBlue;
	}

	public void setColor(Color pColor) {
		setColor(pColor.getRed(), pColor.getGreen(), pColor.getBlue());
		mAlpha = pColor.getAlpha();
	}

	public void setVisible(boolean pVisible) {
		mVisible = pVisible;
	}

	@Override
	public void registerEntityModifier(IEntityModifier pEntityModifier) {
		mEntityModifiers.add(pEntityModifier);
	}

	public void clearEntityModifiers() {
		mEntityModifiers.clear();
	}

	public void registerUpdateHandler(IUpdateHandler pUpdateHandler) {
		mUpdateHandlers.add(pUpdateHandler);
	}

	public void unregisterUpdateHandler(IUpdateHandler pUpdateHandler) {
		mUpdateHandlers.remove(pUpdateHandler);
	}

	public void onUpdate(float pSecondsElapsed) {
		onManagedUpdate(pSecondsElapsed);
	}

	protected void onManagedUpdate(float pSecondsElapsed) {
		for (IUpdateHandler updateHandler : new ArrayList<IUpdateHandler>(mUpdateHandlers)) {
			if (mUpdateHandlers.contains(updateHandler)) {
				updateHandler.onUpdate(pSecondsElapsed);
			}
		}
		for (IEntityModifier modifier : new ArrayList<IEntityModifier>(mEntityModifiers)) {
			if (mEntityModifiers.contains(modifier)) {
				modifier.onUpdate(pSecondsElapsed, this);
				if (modifier.isFinished()) {
					mEntityModifiers.remove(modifier);
				}
			}
		}
		for (Entity child : new ArrayList<Entity>(mChildren)) {
			child.onUpdate(pSecondsElapsed);
		}
	}

	/** A point of this entity's own space (origin at its bottom-left corner) in scene space. */
	public float[] convertLocalCoordinatesToSceneCoordinates(float pX, float pY) {
		final double angle = Math.toRadians(mRotation);
		final float x = (pX - mWidth / 2) * mScaleX;
		final float y = (pY - mHeight / 2) * mScaleY;
		final float parentX = (float) (x * Math.cos(angle) + y * Math.sin(angle)) + mX;
		final float parentY = (float) (-x * Math.sin(angle) + y * Math.cos(angle)) + mY;
		return mParent == null ? new float[] { parentX, parentY } : mParent.convertLocalCoordinatesToSceneCoordinates(parentX, parentY);
	}

	/** The inverse: under a scale of 0 anywhere in the chain no finite point results. */
	public float[] convertSceneCoordinatesToLocalCoordinates(float pX, float pY) {
		final float[] parent = mParent == null ? new float[] { pX, pY } : mParent.convertSceneCoordinatesToLocalCoordinates(pX, pY);
		final double angle = Math.toRadians(mRotation);
		final float x = parent[0] - mX;
		final float y = parent[1] - mY;
		final float unrotatedX = (float) (x * Math.cos(angle) - y * Math.sin(angle));
		final float unrotatedY = (float) (x * Math.sin(angle) + y * Math.cos(angle));
		return new float[] { unrotatedX / mScaleX + mWidth / 2, unrotatedY / mScaleY + mHeight / 2 };
	}
}
