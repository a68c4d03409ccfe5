/*
 * A timed pickup. A looping frame animation starts at construction. makeActive() runs a chain of
 * modifiers, each finish callback starting the next stage: grow-in, hold, blink, then shrink.
 * die() clears the modifiers, so the rest of the chain never runs.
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

/**
 * Pickup that grows in at a random spot, stays for lifeActiveTime seconds, blinks and vanishes.
 * isActive is true only from the end of the grow-in until the final shrink ends or die() is
 * called.
 */
public class Life extends BaseObject {
    boolean isActive = false;
    float rX =225, rY = 400;
    Random r;
    float lifeActiveTime = 10;
    int lifeRandom = 0;
    public Life(float pX, float pY, ITiledTextureRegion pTiledTextureRegion, VertexBufferObjectManager vbom){
        super(pX,pY,pTiledTextureRegion,vbom);
        this.setAlpha(0);
        r = new Random();
        // Fixed once per instance at 1 to 4 and returned unchanged by getRandom().
        lifeRandom = r.nextInt(4)+1;
        // Loops frames 0 to 7, each with its own duration in milliseconds.
        animate(new long[] { 1400, 75, 75, 75, 600, 50, 50, 50}, 0, 7, true);
    }
    public void startSpinning(){
        // Turns clockwise, +360 every 2 seconds, opposite to the enemies.
        this.registerEntityModifier(new LoopEntityModifier(new RotationModifier(2,this.getRotation(),this.getRotation()+360)));
    }
    public void die() {
        isActive = false;
        clearEntityModifiers();
        registerEntityModifier(new ParallelEntityModifier(new ScaleModifier(0.5f, 1, 3),
                new AlphaModifier(0.5f, 1, 0)) {
            @Override
            protected void onModifierFinished(IEntity pItem) {
                super.onModifierFinished(pItem);
            }
        });
    }
    public void makeActive(){
        // Starting from scale 0 keeps the pickup invisible in size until the grow-in runs;
        // existing modifiers are not cleared here.
        this.setScale(0);
        rX = r.nextInt(351) + 50;
        rY = r.nextInt(551) + 150;
        setPosition(rX, rY);
        registerEntityModifier(new ParallelEntityModifier(new ScaleModifier(0.5f, 0, 1),
                new AlphaModifier(0.5f, 0, 1)){
            @Override
            protected void onModifierFinished(IEntity pItem) {
                super.onModifierFinished(pItem);
                isActive= true;
                // Alpha barely drops from 1 to 0.99, so this is a lifeActiveTime-second hold at
                // full visibility.
                registerEntityModifier(new AlphaModifier(lifeActiveTime,1,0.99f){
                    @Override
                    protected void onModifierFinished(IEntity pItem) {
                        super.onModifierFinished(pItem);
                        // One blink (0.5 s out, 0.5 s in), then a 0.5 s shrink and fade; after the
                        // 10 s hold this adds 1.5 s, so the pickup is active for 11.5 s unless
                        // die() comes first.
                        registerEntityModifier(new SequenceEntityModifier(
                                new SequenceEntityModifier(new AlphaModifier(0.5f,1,0),
                                        new AlphaModifier(0.5f,0,1)),
                                new ParallelEntityModifier(
                                        new ScaleModifier(0.5f,1,0),
                                        new AlphaModifier(0.5f,1,0)
                                )
                        ){
                            @Override
                            protected void onModifierFinished(IEntity pItem) {
                                super.onModifierFinished(pItem);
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
    public int getRandom(){
        return lifeRandom;
    }
}
