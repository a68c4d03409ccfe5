/* Stand-in for AndEngine (org.andengine): it draws nothing and does the engine's other work; see README. */
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** One tile big; animate steps through the tiles by the given frame times (ms). */
public class AnimatedSprite extends Sprite {
	private int mCurrentTileIndex;
	private long[] mFrameDurations;
	private int mFirstTileIndex, mFrameCount, mFrame;
	private boolean mLoop;
	private float mFrameSecondsElapsed;

	public AnimatedSprite(float pX, float pY, ITiledTextureRegion pTiledTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
	}

	public void setCurrentTileIndex(int pCurrentTileIndex) {
		mCurrentTileIndex = pCurrentTileIndex;
	}

	/**
	 * The frame durations are not checked against the tile range here, unlike AndEngine, which
	 * throws when their counts differ.
	 */
	public void animate(long[] pFrameDurations, int pFirstTileIndex, int pLastTileIndex, boolean pLoop) {
		mFrameDurations = pFrameDurations;
		mFirstTileIndex = pFirstTileIndex;
		mFrameCount = pLastTileIndex - pFirstTileIndex + 1;
		mLoop = pLoop;
		mFrame = 0;
		mFrameSecondsElapsed = 0;
		setCurrentTileIndex(pFirstTileIndex);
	}

	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		super.onManagedUpdate(pSecondsElapsed);
		if (mFrameDurations == null) {
			return;
		}
		mFrameSecondsElapsed += pSecondsElapsed;
		while (mFrameDurations != null && mFrameSecondsElapsed >= mFrameDurations[mFrame] / 1000f) {
			mFrameSecondsElapsed -= mFrameDurations[mFrame] / 1000f;
			if (mFrame + 1 < mFrameCount) {
				mFrame++;
			} else if (mLoop) {
				mFrame = 0;
			} else {
				mFrameDurations = null;
			}
			setCurrentTileIndex(mFirstTileIndex + mFrame);
		}
	}
}
