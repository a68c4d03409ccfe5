/* Stand-in for AndEngine (org.andengine): it draws nothing and does the engine's other work; see README. */
package org.andengine.entity.shape;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.input.touch.TouchEvent;

public abstract class Shape extends Entity implements ITouchArea {
	public Shape(float pX, float pY, float pWidth, float pHeight) {
		super(pX, pY, pWidth, pHeight);
	}

	@Override
	public boolean contains(float pX, float pY) {
		final float[] local = convertSceneCoordinatesToLocalCoordinates(pX, pY);
		return local[0] >= 0 && local[0] <= mWidth && local[1] >= 0 && local[1] <= mHeight;
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		return false;
	}

	/** True when the scene-space boxes around both shapes' corners overlap. */
	public boolean collidesWith(Shape pOtherShape) {
		final float[] bounds = getSceneBounds();
		final float[] other = pOtherShape.getSceneBounds();
		// The boxes are axis-aligned in scene space, so a rotated shape can collide here where
		// AndEngine, which tests the rotated corners themselves, finds no overlap.
		return bounds[0] <= other[2] && other[0] <= bounds[2] && bounds[1] <= other[3] && other[1] <= bounds[3];
	}

	private float[] getSceneBounds() {
		final float[] bounds = { Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE };
		for (int corner = 0; corner < 4; corner++) {
			final float[] point = convertLocalCoordinatesToSceneCoordinates(corner % 2 * mWidth, corner / 2 * mHeight);
			bounds[0] = Math.min(bounds[0], point[0]);
			bounds[1] = Math.min(bounds[1], point[1]);
			bounds[2] = Math.max(bounds[2], point[0]);
			bounds[3] = Math.max(bounds[3], point[1]);
		}
		return bounds;
	}
}
