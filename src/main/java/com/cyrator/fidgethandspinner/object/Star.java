/*
 * A collectible that respawns forever. The constructor calls makeActive at once. Each die call
 * plays a 0.5 s grow-and-fade burst, and its finish callback calls makeActive again at a new
 * random spot. isActive is false from die until the next 0.5 s fade-in completes, about one second
 * later.
 */
package com.cyrator.fidgethandspinner.object;

import com.cyrator.fidgethandspinner.base.BaseObject;

import java.util.Random;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Star extends BaseObject {

	boolean isActive = false;
	float rX = 225f, rY = 400f;
	Random r;

	public Star(float pX, float pY, ITiledTextureRegion pTiledTextureRegion,
				VertexBufferObjectManager vbom) {
		super(pX, pY, pTiledTextureRegion, vbom);

		// Starts invisible; makeActive fades it in.
		setAlpha(0);

		r = new Random();

		makeActive();

		animate(new long[] { 1400, 75, 75, 75, 75, 75, 700, 50, 50, 50 },0,9,true);
	}

	//ROTATE//

	public void startSpinning() {
		this.registerEntityModifier(new LoopEntityModifier(new RotationModifier(2f,this.getRotation(),this.getRotation()+360f)));
	}

	//ACTIONS//

	public void die() {
		isActive = false;
		registerEntityModifier(new ParallelEntityModifier(new ScaleModifier(0.5f, 1, 3),
				new AlphaModifier(0.5f, 1, 0)) {
			@Override
			protected void onModifierFinished(IEntity pItem) {
				super.onModifierFinished(pItem);
				makeActive();
			}
		});
	}

	public void makeActive(){

		this.setScale(0);

		// Picks x from 50 to 400 and y from 150 to 700. The setScale(0) above keeps the star
		// hidden until its scale-in.
		rX = r.nextInt(351)+50;
		rY = r.nextInt(551)+150;
		this.setPosition(rX,rY);

		registerEntityModifier(new ParallelEntityModifier(new ScaleModifier(0.5f, 0, 1),
				new AlphaModifier(0.5f, 0, 1)) {
			@Override
			protected void onModifierFinished(IEntity pItem) {
				super.onModifierFinished(pItem);

				isActive = true;
			}
		});
	}

	public boolean isActive(){
		return isActive;
	}
}
