/* Stand-in for AndEngine (org.andengine): it draws nothing and does the engine's other work; see README. */
package org.andengine.opengl.texture.atlas.bitmap.source;

import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/** Reads the image's size, and nothing else, from its file. */
public class FileBitmapTextureAtlasSource implements IBitmapTextureAtlasSource {
	private final int mTextureWidth, mTextureHeight;

	private FileBitmapTextureAtlasSource(int pTextureWidth, int pTextureHeight) {
		mTextureWidth = pTextureWidth;
		mTextureHeight = pTextureHeight;
	}

	public static FileBitmapTextureAtlasSource create(File pFile) {
		try {
			return create(new FileInputStream(pFile));
		} catch (IOException e) {
			throw new IllegalArgumentException("Failed loading " + pFile, e);
		}
	}

	public static FileBitmapTextureAtlasSource create(InputStream pInputStream) throws IOException {
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try {
			BitmapFactory.decodeStream(pInputStream, null, options);
		} finally {
			pInputStream.close();
		}
		return new FileBitmapTextureAtlasSource(options.outWidth, options.outHeight);
	}

	@Override
	public int getTextureWidth() {
		return mTextureWidth;
	}

	@Override
	public int getTextureHeight() {
		return mTextureHeight;
	}
}
