/*
 * A wandering, spinning enemy with a die-and-respawn cycle. move() picks a random direction,
 * starts a slide and arms a hidden timer whose end calls move() again. die() stops both, plays a
 * burst and waits a random delay. Then makeActive() places the enemy at a random spot, grows it in
 * and resumes move(). isDied is the shared flag the timer callback checks before re-arming; it
 * stays true from die() until the grow-in ends.
 */
package com.cyrator.fidgethandspinner.object;

import com.cyrator.fidgethandspinner.base.BaseObject;
import com.cyrator.fidgethandspinner.manager.ResourcesManager;

import java.util.Random;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Enemy extends BaseObject {
    int moveTime = 0;
    boolean isDied = false;
    float rX =225, rY = 400;
    float respawnTime = 0;
    /**
     * A transparent offscreen 1x1 child used only as a clock: its MoveYModifier lasts moveTime
     * seconds and its finish callback drives the next move(). Because it is a separate entity,
     * clearEntityModifiers() on the enemy does not remove it.
     */
    Rectangle moveTimeRect;
    Rectangle collBody,collBody2,collBody3;
    Random r;
    public Enemy(float pX, float pY, ITiledTextureRegion pTiledTextureRegion, VertexBufferObjectManager vbom){
        super(pX,pY,pTiledTextureRegion,vbom);
        moveTimeRect = new Rectangle(-500,-500,1, 1,vbom);
        moveTimeRect.setAlpha(0);
        this.attachChild(moveTimeRect);
        r = new Random();
        createCols(vbom);
    }
    public void startSpinning(){
        // One -360 degree turn every 2 seconds, looped; clearEntityModifiers() removes it, which
        // is why move() calls this again right after clearing.
        this.registerEntityModifier(new LoopEntityModifier(new RotationModifier(2,this.getRotation(),this.getRotation()-360)));
    }
    public void move(){
        // 3 to 10 seconds; the slide moves at 1000/10 = 100 units per second, so the enemy covers
        // 300 to 1000 units before turning.
        moveTime = r.nextInt(8)+3;
        int direction = r.nextInt(100)+1;
        // Maps 1..100 evenly onto 1..4, 25 values each; for example 37 % 4 = 1, plus 1 gives 2, a
        // +1000 slide on Y.
        direction = direction % 4 +1;

        clearEntityModifiers();
        startSpinning();
        if( direction == 1){
            registerEntityModifier(new MoveXModifier(10,this.getX(),this.getX()+1000));
        }
        else if( direction == 2){
            registerEntityModifier(new MoveYModifier(10,this.getY(),this.getY()+1000));
        }
        else if( direction == 3){
            registerEntityModifier(new MoveXModifier(10,this.getX(),this.getX()-1000));
        }
        else if( direction == 4){
            registerEntityModifier(new MoveYModifier(10,this.getY(),this.getY()-1000));
        }
        // Görünmez rect üzerindeki modifier, bir sonraki yön değişimi için zamanlayıcı görevi görüyor
        moveTimeRect.registerEntityModifier(new MoveYModifier(moveTime,-500,-600){
            @Override
            protected void onModifierFinished(IEntity pItem) {
                super.onModifierFinished(pItem);
                if(!isDead()){
                    move();
                }
            }
        });
    }
    /**
     * Same slide as move() but with the caller's direction and no timer, so nothing schedules a
     * later turn; a value outside 1..4 leaves only the spin.
     */
    public void move(int direction){

        clearEntityModifiers();
        startSpinning();
        if( direction == 1){
            registerEntityModifier(new MoveXModifier(10,this.getX(),this.getX()+1000));
        }
        else if( direction == 2){
            registerEntityModifier(new MoveYModifier(10,this.getY(),this.getY()+1000));
        }
        else if( direction == 3){
            registerEntityModifier(new MoveXModifier(10,this.getX(),this.getX()-1000));
        }
        else if( direction == 4){
            registerEntityModifier(new MoveYModifier(10,this.getY(),this.getY()-1000));
        }
    }
    public void die() {
        ResourcesManager.getInstance().enemyDiedSound.play();
        // Set before the fade starts, and the pending timer dropped, so no old timer calls move()
        // again, not even after the respawn.
        isDied = true;
        clearEntityModifiers();
        moveTimeRect.clearEntityModifiers();
        registerEntityModifier(new ParallelEntityModifier(new ScaleModifier(0.5f, 1, 3),
                new AlphaModifier(0.5f, 1, 0)) {
            @Override
            protected void onModifierFinished(IEntity pItem) {
                super.onModifierFinished(pItem);
                // Whole seconds, 5 to 15, that the enemy stays hidden.
                respawnTime = r.nextInt(11)+5;
                // Alpha goes only from 0 to 0.01, so this acts as a near-invisible wait whose end
                // triggers the respawn.
                pItem.registerEntityModifier(new AlphaModifier(respawnTime,0,0.01f){
                    @Override
                    protected void onModifierFinished(IEntity pItem) {
                        super.onModifierFinished(pItem);
                        makeActive();
                    }
                });
            }
        });
    }
    public boolean isDead(){
        return isDied;
    }
    private void makeActive(){
        // x falls in 50..400 and y in 150..700.
        rX = r.nextInt(351) + 50;
        rY = r.nextInt(551) + 150;
        setPosition(rX, rY);
        clearEntityModifiers();
        registerEntityModifier(new AlphaModifier(0.5f, 0, 0.01f));
        // isDied is cleared and wandering restarts only when this half-second grow-in ends, so the
        // enemy still counts as dead while it fades in.
        registerEntityModifier(new ParallelEntityModifier(new ScaleModifier(0.5f, 0, 1),
                new AlphaModifier(0.5f, 0, 1)){
            @Override
            protected void onModifierFinished(IEntity pItem) {
                super.onModifierFinished(pItem);
                isDied = false;
                move();
                startSpinning();

            }
        });
    }
    public void createCols(VertexBufferObjectManager vbom){
        // Three invisible 10x30 bars at 10, 130 and 240 degrees, a third of a turn apart; as
        // children they turn with the sprite.
        collBody = new Rectangle(29,36,10,30,vbom);
        collBody.setRotation(10);
        this.attachChild(collBody);
        collBody2 = new Rectangle(40,18,10,30,vbom);
        collBody2.setRotation(130);
        this.attachChild(collBody2);
        collBody3 = new Rectangle(19,15,10,30,vbom);
        collBody3.setRotation(240);
        this.attachChild(collBody3);
        collBody.setVisible(false);
        collBody2.setVisible(false);
        collBody3.setVisible(false);

    }
    public Rectangle getCollBody(){
        return collBody;
    }
    public Rectangle getCollBody2(){
        return collBody2;
    }
    public Rectangle getCollBody3(){
        return collBody3;
    }
}
