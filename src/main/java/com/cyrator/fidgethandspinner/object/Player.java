/*
 * Controls the player entity. Each move call clears its entity modifiers, restarts an endless spin
 * at the current speed and starts a ten-second slide along one axis. startSpinFast and
 * startSpinSlow only set the speed flag and call move again with the stored direction. The
 * constructor attaches three hidden child rectangles whose layout depends on the spinner index
 * stored in UserData.
 */
package com.cyrator.fidgethandspinner.object;

import com.cyrator.fidgethandspinner.base.BaseObject;
import com.cyrator.fidgethandspinner.extras.UserData;

import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Player extends BaseObject {

	/**
	 * Last direction passed to move. It stays 0 until move is first called, so changing speed
	 * before that only spins the player.
	 */
	int currDirection = 0;
	boolean isSpinningFast = false;
	boolean isShieldActive = false;
	Rectangle collBody, collBody2, collBody3;

	public Player(float pX, float pY, ITiledTextureRegion pTiledTextureRegion,
				  VertexBufferObjectManager vbom) {
		super(pX, pY, pTiledTextureRegion, vbom);

		createCols(vbom);
	}

	//MOVE//

	public void move(int direction){

		currDirection = direction;
		// Clearing first stops the old spin and slide from stacking with the new ones.
		this.clearEntityModifiers();

		if(!isSpinningFast)
			startSpinning();
		else
			spinFast();

		// Directions 1 and 3 move along +x and -x, and 2 and 4 along +y and -y. Each covers 1000
		// units in 10 seconds, which is 100 units per second. Any other value leaves only the
		// spin.
		if(direction == 1)
			this.registerEntityModifier(new MoveXModifier(10,this.getX(), this.getX() + 1000));
		else if(direction == 2)
			this.registerEntityModifier(new MoveYModifier(10,this.getY(), this.getY() + 1000));
		else if(direction == 3)
			this.registerEntityModifier(new MoveXModifier(10,this.getX(), this.getX() - 1000));
		else if(direction == 4)
			this.registerEntityModifier(new MoveYModifier(10,this.getY(), this.getY() - 1000));
	}

	//ROTATE//

	public void startSpinFast(){

		isSpinningFast = true;
		move(currDirection);
	}

	public void startSpinSlow(){

		isSpinningFast = false;
		move(currDirection);
	}

	public void spinFast(){

		// One turn every 0.5 s, four times the 2 s rate in startSpinning. Starting from the
		// current angle avoids a visible jump.
		this.registerEntityModifier(new LoopEntityModifier(new RotationModifier(0.5f,this.getRotation(),this.getRotation()+360f)));
	}

	public void startSpinning() {

		this.registerEntityModifier(new LoopEntityModifier(new RotationModifier(2f,this.getRotation(),this.getRotation()+360f)));
	}

	public boolean isFastSpinActive(){
		return isSpinningFast;
	}

	public boolean isShieldActive() {
		return isShieldActive;
	}

	public void setShieldActive(boolean isShieldActive) {
		this.isShieldActive = isShieldActive;
	}

	//COLLISIONS//

	public void createCols(VertexBufferObjectManager vbom){

		int tempSpinnerType = UserData.getInstance().getSpinner();
		// Maps a non-negative stored index into 1..48; for example, 10 becomes 11 and 47 becomes
		// 48.
		tempSpinnerType = (tempSpinnerType%48)+1;

		// These six types get three identical 50x20 boxes. All others get three 10x30 bars turned
		// to 10, 130 and 240 degrees.
		if(tempSpinnerType == 11 || tempSpinnerType == 24 || tempSpinnerType == 30 ||
				tempSpinnerType == 34 || tempSpinnerType == 36 || tempSpinnerType == 48){
			collBody = new Rectangle(30, 15, 50, 20, vbom);
			attachChild(collBody);
			collBody2 = new Rectangle(30, 15, 50, 20, vbom);
			attachChild(collBody2);
			collBody3 = new Rectangle(30, 15, 50, 20, vbom);
			attachChild(collBody3);
		}
		else{
			collBody = new Rectangle(29, 36, 10, 30, vbom);
			collBody.setRotation(10);
			attachChild(collBody);
			collBody2 = new Rectangle(40, 18, 10, 30, vbom);
			collBody2.setRotation(130);
			attachChild(collBody2);
			collBody3 = new Rectangle(19, 15, 10, 30, vbom);
			collBody3.setRotation(240);
			attachChild(collBody3);
		}

		// Hidden but still attached, so they keep following the player's position and rotation.
		collBody.setVisible(false);
		collBody2.setVisible(false);
		collBody3.setVisible(false);
	}

	public Rectangle getCollBody() {
		return collBody;
	}

	public Rectangle getCollBody2() {
		return collBody2;
	}

	public Rectangle getCollBody3() {
		return collBody3;
	}
}
