/*
 * Abstract scene that copies the shared engine, activity, buffer manager and camera from the
 * ResourcesManager singleton, then builds itself through createScene. Subclasses supply the
 * lifecycle, back-key and activity-result callbacks.
 */
package com.cyrator.fidgethandspinner.base;

import android.app.Activity;
import android.content.Intent;

import com.cyrator.fidgethandspinner.manager.ResourcesManager;
import com.cyrator.fidgethandspinner.manager.SceneManager;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.BoundCamera;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public abstract class BaseScene extends Scene {
	protected ResourcesManager resourcesManager;
	protected Engine engine;
	protected Activity activity;
	protected VertexBufferObjectManager vbom;
	protected BoundCamera camera;

	public BaseScene() {
		resourcesManager = ResourcesManager.getInstance();
		engine = resourcesManager.engine;
		activity = resourcesManager.activity;
		vbom = resourcesManager.vbom;
		camera = resourcesManager.camera;
		// createScene runs inside this constructor, before any subclass field initializers or
		// constructor body run, so it can rely only on the fields copied above.
		createScene();
	}

	public abstract void createScene();

	public abstract void onBackKeyPressed();

	public abstract SceneManager.SceneType getSceneType();

	public abstract void disposeScene();

	public abstract void onResumeScene();

	public abstract void onPauseScene();

	public abstract void onDestroyScene();

	public abstract boolean onResultScene(int requestCode, int resultCode,
			Intent data);
}
