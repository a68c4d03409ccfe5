/*
 * A pickup that appears at a random spot, stays active for a timed window and then blinks out.
 * makeActive chains entity modifiers through their finish callbacks: a 0.5 s scale and fade-in
 * sets isActive, then a 10 s alpha change acts as a timer, then a blink and a shrink end with
 * isActive false. die cancels that chain and plays a 0.5 s burst instead. Nothing in this file
 * schedules the next appearance.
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
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Speeder extends BaseObject {

	boolean isActive = false;
	float rX = 225f, rY = 400f, speederActiveTime = 10f;
	Random r;
	int speederRandom = 0;

	public Speeder(float pX, float pY, ITiledTextureRegion pTiledTextureRegion,
				   VertexBufferObjectManager vbom) {
		super(pX, pY, pTiledTextureRegion, vbom);

		setAlpha(0);

		r = new Random();

		// Fixed for each instance at a value from 1 to 4, and read back through getRandom.
		speederRandom = r.nextInt(4)+1;

		animate(new long[] { 1400, 75, 75, 75, 75, 75, 700, 50, 50, 50 },0,9,true);
	}

	//ROTATE//

	public void startSpinning() {
		this.registerEntityModifier(new LoopEntityModifier(new RotationModifier(2f,this.getRotation(),this.getRotation()+360f)));
	}

	//ACTIONS//

	public void die() {
		isActive = false;
		// Clears the pending timer chain so its final callback cannot run after the burst.
		this.clearEntityModifiers();

		registerEntityModifier(new ParallelEntityModifier(new ScaleModifier(0.5f, 1, 3),
				new AlphaModifier(0.5f, 1, 0)) {
			@Override
			protected void onModifierFinished(IEntity pItem) {
				super.onModifierFinished(pItem);
			}
		});
	}

	public void makeActive(){

		this.setScale(0);

		// Picks x from 50 to 400 and y from 150 to 700.
		rX = r.nextInt(351)+50;
		rY = r.nextInt(551)+150;
		this.setPosition(rX,rY);

		registerEntityModifier(new ParallelEntityModifier(new ScaleModifier(0.5f, 0, 1),
				new AlphaModifier(0.5f, 0, 1)) {
			@Override
			protected void onModifierFinished(IEntity pItem) {
				super.onModifierFinished(pItem);

				isActive = true;

				// Alpha barely changes; this modifier only waits speederActiveTime seconds before
				// the exit sequence starts.
				registerEntityModifier(new AlphaModifier(speederActiveTime, 1, 0.99f) {
					@Override
					protected void onModifierFinished(IEntity pItem) {
						super.onModifierFinished(pItem);

						registerEntityModifier(new SequenceEntityModifier(new SequenceEntityModifier( new AlphaModifier(0.5f, 1, 0),
								new AlphaModifier(0.5f, 0, 1)),
								new ParallelEntityModifier(new ScaleModifier(0.5f, 1, 0),
										new AlphaModifier(0.5f, 1, 0))) {
							@Override
							protected void onModifierFinished(IEntity pItem) {
								super.onModifierFinished(pItem);

								// isActive stays true through the blink, so the active window
								// lasts 10 + 1 + 0.5 = 11.5 s after the fade-in.
								isActive = false;
							}
						});
					}
				});
			}
		});
	}

	public boolean isActive(){
		return isActive;
	}

	public int getRandom() {
		return speederRandom;
	}
}
