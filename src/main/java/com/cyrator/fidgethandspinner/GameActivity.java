package com.cyrator.fidgethandspinner;

import android.content.Intent;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;

import com.cyrator.fidgethandspinner.extras.UserData;
import com.cyrator.fidgethandspinner.manager.ResourcesManager;
import com.cyrator.fidgethandspinner.manager.SceneManager;
import com.google.android.gms.ads.AdView;

import org.andengine.engine.camera.BoundCamera;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.activity.BaseGameActivity;

/**
 * Starts the game: the engine with a 450x800 camera, the managers, the splash scene, and two
 * seconds later the splash logo scene. The scene on screen gets the back key and the activity's
 * life cycle.
 */
public class GameActivity extends BaseGameActivity {
	// SplashLogoScene shows and hides this banner.
	public static AdView adView;
	private BoundCamera camera;

	@Override
	public EngineOptions onCreateEngineOptions() {
		// The whole game works in these 450x800 units: MainMenuScene2 keeps things between 30 and
		// 420 across and 30 and 770 up, and the tests turn view pixels into them.
		camera = new BoundCamera(0, 0, 450, 800);
		// The ratio policy keeps the 450:800 shape on any screen, so the game view can be smaller
		// than the screen on one axis.
		return new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED, new RatioResolutionPolicy(450, 800), camera);
	}

	@Override
	protected void onSetContentView() {
		// The game view has to be set first. The banner is added after it, so the game view stays
		// child 0 of the content, which GameTestCase relies on.
		super.onSetContentView();
		// The banner lies over the game view at the bottom of the screen.
		adView = new AdView(this);
		addContentView(adView, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
	}

	@Override
	public void onCreateResources(OnCreateResourcesCallback pOnCreateResourcesCallback) {
		// Every UserData setter needs init, and SceneManager reads the engine from
		// ResourcesManager once, so both come before any scene.
		UserData.getInstance().init(this);
		ResourcesManager.prepareManager(mEngine, this, camera, getVertexBufferObjectManager());
		// Only report resources as done once UserData and ResourcesManager are ready, because the
		// scene callbacks that follow use both.
		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}

	@Override
	public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback) {
		SceneManager.getInstance().createSplashScene(pOnCreateSceneCallback);
	}

	@Override
	public void onPopulateScene(Scene pScene, OnPopulateSceneCallback pOnPopulateSceneCallback) {
		// After two seconds the splash gives way to the splash logo scene. The handler removes
		// itself so it acts only once.
		mEngine.registerUpdateHandler(new TimerHandler(2f, new ITimerCallback() {
			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				mEngine.unregisterUpdateHandler(pTimerHandler);
				SceneManager.getInstance().createSplashLogoScene();
			}
		}));
		// Populating ends at once, leaving the splash on screen until the timer fires.
		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back is always consumed here, so the activity never closes on back by itself; the
			// scene on screen decides.
			SceneManager.getInstance().getCurrentScene().onBackKeyPressed();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onPause() {
		super.onPause();
		SceneManager.getInstance().getCurrentScene().onPauseScene();
	}

	@Override
	protected void onResume() {
		super.onResume();
		SceneManager.getInstance().getCurrentScene().onResumeScene();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		SceneManager.getInstance().getCurrentScene().onDestroyScene();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A scene returns true when it handled the result; only otherwise does the activity's own
		// handling run.
		if (!SceneManager.getInstance().getCurrentScene().onResultScene(requestCode, resultCode, data)) {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}
}
