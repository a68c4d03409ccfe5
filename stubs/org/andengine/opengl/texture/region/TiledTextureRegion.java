/* Stand-in for AndEngine (org.andengine): it draws nothing and does the engine's other work; see README. */
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

/**
 * This region keeps no current tile, unlike AndEngine, where the region holds the tile index that
 * a sprite shows.
 */
public class TiledTextureRegion implements ITiledTextureRegion {
	private final ITexture mTexture;
	private final int mWidth, mHeight, mTileColumns, mTileRows;

	public TiledTextureRegion(ITexture pTexture, int pWidth, int pHeight, int pTileColumns, int pTileRows) {
		mTexture = pTexture;
		mWidth = pWidth;
		mHeight = pHeight;
		mTileColumns = pTileColumns;
		mTileRows = pTileRows;
	}

	@Override
	public float getWidth() {
		return (float) mWidth / mTileColumns;
	}

	@Override
	public float getHeight() {
		return (float) mHeight / mTileRows;
	}

	@Override
	public TiledTextureRegion deepCopy() {
		return new TiledTextureRegion(mTexture, mWidth, mHeight, mTileColumns, mTileRows);
	}
}
