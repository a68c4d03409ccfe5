/* Stand-in for AndEngine (org.andengine): it draws nothing and does the engine's other work; see README. */
package org.andengine.entity.text;

import org.andengine.entity.shape.Shape;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Text extends Shape {
	private final Font mFont;
	private CharSequence mText;

	public Text(float pX, float pY, Font pFont, CharSequence pText, VertexBufferObjectManager pVertexBufferObjectManager) {
		// Size stays 0 here; AndEngine measures the text.
		super(pX, pY, 0, 0);
		mFont = pFont;
		mText = pText;
	}

	public void setText(CharSequence pText) {
		mText = pText;
	}
}
