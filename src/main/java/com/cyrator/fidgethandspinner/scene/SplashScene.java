/*
 * Shows the splash image centred at (225, 400) on a white background. A full-size black rectangle
 * on top fades to transparent over 0.5 s to reveal it. createScene builds the fade once through
 * transitions. Its finish callback is empty, so nothing in this file moves on to another scene.
 * Back presses, activity results and the pause, resume and destroy hooks all do nothing here.
 */
package com.cyrator.fidgethandspinner.scene;

import android.content.Intent;

import com.cyrator.fidgethandspinner.base.BaseScene;
import com.cyrator.fidgethandspinner.manager.SceneManager;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.ColorModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.util.GLState;
import org.andengine.util.adt.color.Color;

public class SplashScene extends BaseScene {

    private Sprite splash;
    private Rectangle rectangleIn;
    
    @Override
    public void createScene() {

        setBackground(new Background(Color.WHITE));

        splash = new Sprite(0, 0, resourcesManager.splashRegion, vbom) {
            @Override
            protected void preDraw(GLState pGLState, Camera pCamera) {
                super.preDraw(pGLState, pCamera);
                // Enables dithering while the splash image is drawn, which smooths colour banding.
                pGLState.enableDither();
            }
        };
        
        splash.setPosition(225, 400);
        attachChild(splash);

        transitions();
    }

    @Override
    public void onBackKeyPressed() {
    }

    @Override
    public SceneManager.SceneType getSceneType() {
        return SceneManager.SceneType.SCENE_SPLASH;
    }

    @Override
    public void disposeScene() {
    }

    private void transitions(){

        // Covers a 450x800 area centred at (225, 400). It is attached after the splash, so it is
        // drawn on top.
        rectangleIn = new Rectangle(225, 400, 450, 800, vbom);
        rectangleIn.setColor(0, 0, 0);

        // Colour and alpha fade together from black to transparent in 0.5 s.
        rectangleIn.registerEntityModifier(new ParallelEntityModifier(new ColorModifier(0.5f, Color.BLACK,Color.TRANSPARENT),new AlphaModifier(0.5f,1,0)) {
            @Override
            protected void onModifierFinished(IEntity pItem) {
            }
        });

        attachChild(rectangleIn);
    }

	@Override
	public boolean onResultScene(int requestCode, int resultCode, Intent data) {
		// Returns false so the result is reported as not handled.
		return false;
	}
    
    @Override
    public void onPauseScene() {

    }

    @Override
    public void onResumeScene() {

    }

    @Override
    public void onDestroyScene() {

    }
}
