package com.cyrator.fidgethandspinner.scene;

import android.content.Intent;

import com.cyrator.fidgethandspinner.base.BaseScene;
import com.cyrator.fidgethandspinner.extras.UserData;
import com.cyrator.fidgethandspinner.manager.SceneManager;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.adt.color.Color;

/**
 * Free-spin mode: a swipe sets the spinner turning, faster for a longer swipe, and it slows by
 * itself until it stops. Every full turn adds one to the count; the best count is kept.
 */
public class MainMenuScene extends BaseScene implements IOnSceneTouchListener {
	AnimatedSprite spinner;
	AnimatedSprite swipe;
	AnimatedSprite spinButton;
	AnimatedSprite newSpinnerButton;
	Text countText;
	Text bestText;
	// No initialisers below: createScene() runs from BaseScene's constructor, before they would.
	float speed;
	/**
	 * Degrees turned since the last counted turn; spin() keeps it below 360.
	 */
	float turned;
	int count;
	float downX, downY;

	@Override
	public void createScene() {
		setBackground(new Background(Color.WHITE));
		attachChild(new AnimatedSprite(225, 400, resourcesManager.mBackgroundC, vbom));
		// The spinner drives itself from its own frame update, so it turns only while the scene is
		// being updated.
		spinner = new AnimatedSprite(225, 420, resourcesManager.gSpinner, vbom) {
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
				super.onManagedUpdate(pSecondsElapsed);
				spin(pSecondsElapsed);
			}
		};
		attachChild(spinner);
		// Made with ten characters so the text has room for any count.
		countText = new Text(225, 670, resourcesManager.fContent, "0123456789", vbom);
		countText.setText("0");
		attachChild(countText);
		// "BEST: " plus ten digits sets the room the text can ever use.
		bestText = new Text(225, 770, resourcesManager.fTitle, "BEST: 0123456789", vbom);
		bestText.setText("BEST: " + UserData.getInstance().getBest());
		attachChild(bestText);
		swipe = new AnimatedSprite(225, 220, resourcesManager.gSwipe, vbom);
		attachChild(swipe);
		createButtons();
		setOnSceneTouchListener(this);
	}

	private void createButtons() {
		spinButton = new AnimatedSprite(110, 120, resourcesManager.gSpinButtonRegion, vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent pTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// Down shrinks the button to 0.9. A move grows it back, as a cancel. Only up acts,
				// and only once its scale-back finishes.
				if (pTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
					this.registerEntityModifier(new ScaleModifier(0.2f, 1f, 0.9f));
				if (pTouchEvent.getAction() == TouchEvent.ACTION_MOVE)
					this.registerEntityModifier(new ScaleModifier(0.2f, 0.9f, 1f));
				if (pTouchEvent.getAction() == TouchEvent.ACTION_UP)
					this.registerEntityModifier(new ScaleModifier(0.2f, 0.9f, 1f) {
						@Override
						protected void onModifierFinished(IEntity pItem) {
							super.onModifierFinished(pItem);
							// 720 degrees a second from rest takes about 8.8 s to run down and
							// makes about 6 full turns.
							push(720);
						}
					});
				return true;
			}
		};
		registerTouchArea(spinButton);
		attachChild(spinButton);

		// Tile 1 shows the button pressed.
		newSpinnerButton = new AnimatedSprite(320, 120, resourcesManager.gNewSpinnerButtonRegion, vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent pTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					newSpinnerButton.setCurrentTileIndex(1);
					this.registerEntityModifier(new ScaleModifier(0.2f, 1f, 0.9f));
				}
				if (pTouchEvent.getAction() == TouchEvent.ACTION_MOVE) {
					// A move drops the pressed tile along with the shrink.
					newSpinnerButton.setCurrentTileIndex(0);
					this.registerEntityModifier(new ScaleModifier(0.2f, 0.9f, 1f));
				}
				if (pTouchEvent.getAction() == TouchEvent.ACTION_UP)
					this.registerEntityModifier(new ScaleModifier(0.2f, 0.9f, 1f) {
						@Override
						protected void onModifierFinished(IEntity pItem) {
							super.onModifierFinished(pItem);
							newSpinnerButton.setCurrentTileIndex(0);
							// The scene is built again with the next spinner and its background.
							UserData.getInstance().setSpinner(UserData.getInstance().getSpinner() + 1);
							SceneManager.getInstance().loadMenuSceneFromSelf(engine);
						}
					});
				return true;
			}
		};
		registerTouchArea(newSpinnerButton);
		attachChild(newSpinnerButton);
	}

	/**
	 * A swipe is a touch that goes down and comes up elsewhere on the scene; its length in scene
	 * units, times three, is added to the speed in degrees a second.
	 */
	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		// Only down and up matter: down records the start, up measures the whole distance. Moves
		// in between are ignored.
		if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
			downX = pSceneTouchEvent.getX();
			downY = pSceneTouchEvent.getY();
		} else if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
			float length = (float) Math.hypot(pSceneTouchEvent.getX() - downX, pSceneTouchEvent.getY() - downY);
			// A touch shorter than 10 units, such as a tap, starts nothing. A 100-unit swipe adds
			// 300 degrees a second.
			if (length > 10) {
				// The hint stays hidden from the first real swipe on.
				swipe.setVisible(false);
				push(length * 3);
			}
		}
		return true;
	}

	/**
	 * A push from rest starts a new count and the music; a push while turning adds to the speed.
	 */
	private void push(float pSpeed) {
		// Speed 0 or below means at rest, so a push then starts a new run: the count and the part
		// turn start from zero.
		if (speed <= 0) {
			count = 0;
			turned = 0;
			countText.setText("0");
			// Music starts only when not muted, but stop() pauses it either way.
			if (!UserData.getInstance().isMuted()) {
				resourcesManager.backgroundMusic.setLooping(true);
				resourcesManager.backgroundMusic.play();
			}
		}
		// Pushes while turning add up with no limit.
		speed += pSpeed;
	}

	private void spin(float pSecondsElapsed) {
		if (speed <= 0)
			return;
		float degrees = speed * pSecondsElapsed;
		spinner.setRotation(spinner.getRotation() + degrees);
		turned += degrees;
		// A loop, not a single check: one long frame can cover several turns. For example, 3000
		// degrees a second for 0.25 s is 750 degrees, which counts 2.
		while (turned >= 360) {
			turned -= 360;
			count++;
			countText.setText(String.valueOf(count));
		}
		// Each second it loses a fifth of its speed and 30 degrees a second more.
		speed -= (speed * 0.2f + 30) * pSecondsElapsed;
		// The loss can take the speed below zero; stop() puts it back to exactly 0.
		if (speed <= 0)
			stop();
	}

	private void stop() {
		// Exactly 0 so that push() sees the spinner at rest.
		speed = 0;
		resourcesManager.backgroundMusic.pause();
		// The best only rises, and it is saved only when a run stops, not while the spinner turns.
		if (count > UserData.getInstance().getBest())
			UserData.getInstance().setBest(count);
		bestText.setText("BEST: " + UserData.getInstance().getBest());
	}

	@Override
	public void onBackKeyPressed() {
		SceneManager.getInstance().loadSplashLogoSceneFromMenu(engine);
	}

	@Override
	public SceneManager.SceneType getSceneType() {
		return SceneManager.SceneType.SCENE_MENU;
	}

	/**
	 * Leaving the scene stops the spinner, so its music stops too.
	 */
	@Override
	public void disposeScene() {
		resourcesManager.backgroundMusic.pause();
	}

	@Override
	public boolean onResultScene(int requestCode, int resultCode, Intent data) {
		// This scene takes no activity results, so the activity's own handling runs.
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
